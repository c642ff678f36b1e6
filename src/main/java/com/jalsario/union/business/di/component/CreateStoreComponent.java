/*
 * Single inject call that supplies a CreateStoreActivity with its dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.CreateStoreActivity;

/**
 * Implemented by DaggerCreateStoreComponent.
 */
public interface CreateStoreComponent {
    void inject(CreateStoreActivity activity);
}
