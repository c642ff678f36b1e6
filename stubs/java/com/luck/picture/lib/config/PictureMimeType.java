/* Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library:v2.2.3, not served): only the members this app calls. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /**
     * The media type that lists images only.
     */
    public static int ofImage() {
        return 1;
    }
}
