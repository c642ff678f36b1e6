/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.common.util.file;

public class FileUtil {

    /** The file name without its extension ("a.png" → "a"); a name without a dot is returned as is. */
    public static String getFileNameNoEx(String filename) {
        if (filename == null) {
            return null;
        }
        int dot = filename.lastIndexOf('.');
        return dot > -1 ? filename.substring(0, dot) : filename;
    }
}
