/*
 * Single inject entry point that supplies a CoinHistoryActivity with its dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.CoinHistoryActivity;

/**
 * Implemented by DaggerCoinHistoryComponent.
 */
public interface CoinHistoryComponent {
    void inject(CoinHistoryActivity activity);
}
