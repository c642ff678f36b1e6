/*
 * Entry point that hands a WalletIncomeHistoryActivity its dependencies; that activity is its only
 * injection target.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.WalletIncomeHistoryActivity;

/**
 * Implemented by DaggerWalletIncomeHistoryComponent.
 */
public interface WalletIncomeHistoryComponent {
    void inject(WalletIncomeHistoryActivity activity);
}
