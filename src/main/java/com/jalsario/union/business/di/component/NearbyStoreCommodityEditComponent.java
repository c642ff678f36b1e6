/*
 * Entry point that supplies NearbyStoreCommodityEditActivity with its dependencies; it is the only
 * injection target.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityEditActivity;

/**
 * Implemented by DaggerNearbyStoreCommodityEditComponent.
 */
public interface NearbyStoreCommodityEditComponent {
    void inject(NearbyStoreCommodityEditActivity activity);
}
