/*
 * Declares one inject entry point taking an AppSettingActivity to receive its dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.AppSettingActivity;

/**
 * Implemented by DaggerAppSettingComponent.
 */
public interface AppSettingComponent {
    void inject(AppSettingActivity activity);
}
