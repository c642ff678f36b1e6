/*
 * Entry point that hands a WorkingTableFragment its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.fragment.WorkingTableFragment;

/**
 * Implemented by DaggerWorkingTableComponent.
 */
public interface WorkingTableComponent {
    void inject(WorkingTableFragment fragment);
}
