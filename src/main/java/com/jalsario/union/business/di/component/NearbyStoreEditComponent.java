/*
 * Entry point that supplies NearbyStoreEditActivity with its dependencies; it injects nothing
 * else.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditActivity;

/**
 * Implemented by DaggerNearbyStoreEditComponent.
 */
public interface NearbyStoreEditComponent {
    void inject(NearbyStoreEditActivity activity);
}
