/*
 * Entry point that hands a WalletWithdrawHistoryActivity its dependencies; that activity is its
 * only injection target.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.WalletWithdrawHistoryActivity;

/**
 * Implemented by DaggerWalletWithdrawHistoryComponent.
 */
public interface WalletWithdrawHistoryComponent {
    void inject(WalletWithdrawHistoryActivity activity);
}
