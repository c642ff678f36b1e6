/*
 * Entry point that hands a WalletWithdrawSucceedActivity its dependencies; that activity is its
 * only injection target.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.WalletWithdrawSucceedActivity;

/**
 * Implemented by DaggerWalletWithdrawSucceedComponent.
 */
public interface WalletWithdrawSucceedComponent {
    void inject(WalletWithdrawSucceedActivity activity);
}
