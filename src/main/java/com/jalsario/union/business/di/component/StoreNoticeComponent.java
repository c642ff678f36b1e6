/*
 * Entry point that hands a StoreNoticeActivity its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.StoreNoticeActivity;

/**
 * Implemented by DaggerStoreNoticeComponent.
 */
public interface StoreNoticeComponent {
    void inject(StoreNoticeActivity activity);
}
