/*
 * Single inject call that sets an AppMessageSettingActivity's presenter from the component's
 * graph.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.AppMessageSettingActivity;

/**
 * Implemented by DaggerAppMessageSettingComponent.
 */
public interface AppMessageSettingComponent {
    void inject(AppMessageSettingActivity activity);
}
