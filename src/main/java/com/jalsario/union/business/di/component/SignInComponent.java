/*
 * Entry point that hands a SignInActivity its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.SignInActivity;

/**
 * Implemented by DaggerSignInComponent.
 */
public interface SignInComponent {
    void inject(SignInActivity activity);
}
