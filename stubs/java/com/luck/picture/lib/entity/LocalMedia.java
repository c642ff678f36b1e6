/* Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library:v2.2.3, not served): only the members this app calls. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked file: its path, and the paths of its cropped and compressed copies when there are any.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String cutPath;
    private String compressPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
