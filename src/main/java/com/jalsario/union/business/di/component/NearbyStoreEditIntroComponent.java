/*
 * Entry point that supplies NearbyStoreEditIntroActivity with its dependencies; it injects no
 * other view.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditIntroActivity;

/**
 * Implemented by DaggerNearbyStoreEditIntroComponent.
 */
public interface NearbyStoreEditIntroComponent {
    void inject(NearbyStoreEditIntroActivity activity);
}
