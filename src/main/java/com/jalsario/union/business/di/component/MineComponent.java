/*
 * Entry point that hands a MineFragment its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.fragment.MineFragment;

/**
 * Implemented by DaggerMineComponent.
 */
public interface MineComponent {
    void inject(MineFragment fragment);
}
