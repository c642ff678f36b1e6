/*
 * One inject method through which an AppWebActivity is handed its dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.AppWebActivity;

/**
 * Implemented by DaggerAppWebComponent.
 */
public interface AppWebComponent {
    void inject(AppWebActivity activity);
}
