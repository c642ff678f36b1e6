/*
 * Declares the single injection entry point through which a LocationSearchActivity receives its
 * dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.LocationSearchActivity;

/**
 * Implemented by DaggerLocationSearchComponent.
 */
public interface LocationSearchComponent {
    void inject(LocationSearchActivity activity);
}
