/*
 * Entry point that hands a StoreSubmitSucceedActivity its dependencies; that activity is its only
 * injection target.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.StoreSubmitSucceedActivity;

/**
 * Implemented by DaggerStoreSubmitSucceedComponent.
 */
public interface StoreSubmitSucceedComponent {
    void inject(StoreSubmitSucceedActivity activity);
}
