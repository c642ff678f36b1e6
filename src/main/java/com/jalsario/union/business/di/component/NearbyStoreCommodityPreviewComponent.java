/*
 * Entry point that supplies NearbyStoreCommodityPreviewActivity with its dependencies; no other
 * view is injected through it.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityPreviewActivity;

/**
 * Implemented by DaggerNearbyStoreCommodityPreviewComponent.
 */
public interface NearbyStoreCommodityPreviewComponent {
    void inject(NearbyStoreCommodityPreviewActivity activity);
}
