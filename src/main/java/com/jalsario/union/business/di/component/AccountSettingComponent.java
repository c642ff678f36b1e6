/*
 * Contract with one inject call that fills an AccountSettingActivity's presenter, image loader and
 * app manager.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.AccountSettingActivity;

/**
 * Implemented by DaggerAccountSettingComponent.
 */
public interface AccountSettingComponent {
    void inject(AccountSettingActivity activity);
}
