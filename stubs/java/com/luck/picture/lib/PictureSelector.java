/* Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library:v2.2.3, not served): only the members this app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: PictureSelector.create(activity).openGallery(...)...forResult(requestCode) starts the
 * picker; obtainMultipleResult reads the picked files from the result Intent.
 */
public final class PictureSelector {

    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    final Activity activity;
    /** Set when created from a fragment: the result then comes back to the fragment. */
    Fragment fragment;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        PictureSelector selector = new PictureSelector(fragment.getActivity());
        selector.fragment = fragment;
        return selector;
    }

    /**
     * Starts a request. The picker lists images, the only type this app asks for
     * (PictureMimeType.ofImage()).
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /**
     * The files picked, in the order they were tapped; empty when the Intent holds none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            List<LocalMedia> result = (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }
}
