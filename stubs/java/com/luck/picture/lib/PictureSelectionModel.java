/* Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library:v2.2.3, not served): only the members this app calls. */
package com.luck.picture.lib;

import android.content.Intent;

/**
 * The options of one picker request. Crop and compress are kept in the request, but the picker
 * processes no pixels: each LocalMedia it returns has only its path (cutPath and compressPath stay
 * null, and the app then uploads the picked file as is).
 */
public class PictureSelectionModel {

    static final String EXTRA_MAX_SELECT_NUM = "max_select_num";
    static final String EXTRA_ENABLE_CROP = "enable_crop";
    static final String EXTRA_ASPECT_RATIO_X = "aspect_ratio_x";
    static final String EXTRA_ASPECT_RATIO_Y = "aspect_ratio_y";
    static final String EXTRA_COMPRESS = "compress";

    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
        intent = new Intent(selector.activity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_MAX_SELECT_NUM, 9);
    }

    /**
     * At most this many files can be picked (default 9).
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(EXTRA_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        intent.putExtra(EXTRA_ENABLE_CROP, enable);
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        intent.putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX);
        intent.putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(EXTRA_COMPRESS, compress);
        return this;
    }

    /**
     * Opens the picker; its result comes back to the activity's (or, when created from a fragment,
     * the fragment's) onActivityResult with requestCode.
     */
    public void forResult(int requestCode) {
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
