package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditPhotoActivity;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreEditPhotoFragment;

/**
 * Implemented by DaggerNearbyStoreEditPhotoComponent; one inject method per view it serves.
 */
public interface NearbyStoreEditPhotoComponent {
    void inject(NearbyStoreEditPhotoActivity activity);

    void inject(NearbyStoreEditPhotoFragment fragment);
}
