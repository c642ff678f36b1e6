/*
 * Entry point that hands a StartActivity its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.StartActivity;

/**
 * Implemented by DaggerStartComponent.
 */
public interface StartComponent {
    void inject(StartActivity activity);
}
