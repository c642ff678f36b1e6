/*
 * Entry point that hands a UserActivity its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.UserActivity;

/**
 * Implemented by DaggerUserComponent.
 */
public interface UserComponent {
    void inject(UserActivity activity);
}
