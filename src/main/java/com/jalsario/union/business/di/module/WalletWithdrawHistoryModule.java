/*
 * Holds the View given at construction and hands back two things through package-private methods:
 * that View, and the concrete model typed as its contract interface. The matching factories in
 * this package call them.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawHistoryContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawHistoryModel;

public class WalletWithdrawHistoryModule {
    /**
     * Assigned only in the constructor; a null is stored as is, and the view factory then rejects
     * it.
     */
    private WalletWithdrawHistoryContract.View view;

    /**
     * 构建WalletWithdrawHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WalletWithdrawHistoryModule(WalletWithdrawHistoryContract.View view) {
        this.view = view;
    }

    WalletWithdrawHistoryContract.View provideWalletWithdrawHistoryView() {
        return this.view;
    }

    /**
     * Returns the argument unchanged; the return type requires WalletWithdrawHistoryModel to
     * implement the contract Model.
     */
    WalletWithdrawHistoryContract.Model provideWalletWithdrawHistoryModel(WalletWithdrawHistoryModel model) {
        return model;
    }
}
