/*
 * Keeps the View supplied at construction and exposes it through package-private methods that the
 * factories in this package call. It also passes the concrete WalletWithdrawModel through, typed
 * as its contract interface.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawModel;

public class WalletWithdrawModule {
    private WalletWithdrawContract.View view;

    /**
     * 构建WalletWithdrawModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WalletWithdrawModule(WalletWithdrawContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored View on every call; no copy is made.
     */
    WalletWithdrawContract.View provideWalletWithdrawView() {
        return this.view;
    }

    /**
     * Passes the model through untouched, changing only its static type.
     */
    WalletWithdrawContract.Model provideWalletWithdrawModel(WalletWithdrawModel model) {
        return model;
    }
}
