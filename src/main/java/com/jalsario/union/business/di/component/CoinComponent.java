/*
 * Declares inject, through which a CoinActivity receives its dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.CoinActivity;

/**
 * Implemented by DaggerCoinComponent.
 */
public interface CoinComponent {
    void inject(CoinActivity activity);
}
