package com.jalsario.base.util.file;

import java.io.File;

public class FileUtil {

    /**
     * Deletes everything inside a directory; with deleteSelf the file or directory itself goes
     * too. A path that does not exist is left alone.
     */
    public static void deleteFile(File file, boolean deleteSelf) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, true);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }
}
