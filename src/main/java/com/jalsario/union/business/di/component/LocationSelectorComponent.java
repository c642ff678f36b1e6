/*
 * Declares the single injection entry point through which a LocationSelectorActivity receives its
 * dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.LocationSelectorActivity;

/**
 * Implemented by DaggerLocationSelectorComponent.
 */
public interface LocationSelectorComponent {
    void inject(LocationSelectorActivity activity);
}
