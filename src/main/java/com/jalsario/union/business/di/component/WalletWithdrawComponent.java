/*
 * Entry point that hands a WalletWithdrawActivity its dependencies; it injects no other view.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.WalletWithdrawActivity;

/**
 * Implemented by DaggerWalletWithdrawComponent.
 */
public interface WalletWithdrawComponent {
    void inject(WalletWithdrawActivity activity);
}
