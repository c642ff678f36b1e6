package com.jalsario.base.util;

import android.app.Application;
import android.media.MediaScannerConnection;

import java.io.File;

public class GalleryUtils {

    /**
     * Hands a saved JPEG to the media scanner, which adds it to the gallery. Returns at once; the
     * scan runs in the background.
     */
    public static void addToGallery(Application application, File file) {
        MediaScannerConnection.scanFile(application, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
    }
}
