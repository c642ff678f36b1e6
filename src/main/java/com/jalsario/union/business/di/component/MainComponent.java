/*
 * Declares one inject method through which a MainActivity receives its dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.MainActivity;

/**
 * Implemented by DaggerMainComponent.
 */
public interface MainComponent {
    void inject(MainActivity activity);
}
