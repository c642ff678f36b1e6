/*
 * One inject method that hands a CreateNearbyStoreActivity the dependencies it needs.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.CreateNearbyStoreActivity;

/**
 * Implemented by DaggerCreateNearbyStoreComponent.
 */
public interface CreateNearbyStoreComponent {
    void inject(CreateNearbyStoreActivity activity);
}
