/*
 * Entry point that supplies NearbyStoreCommodityEditSucceedActivity with its dependencies; that
 * activity is its sole injection target.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityEditSucceedActivity;

/**
 * Implemented by DaggerNearbyStoreCommodityEditSucceedComponent.
 */
public interface NearbyStoreCommodityEditSucceedComponent {
    void inject(NearbyStoreCommodityEditSucceedActivity activity);
}
