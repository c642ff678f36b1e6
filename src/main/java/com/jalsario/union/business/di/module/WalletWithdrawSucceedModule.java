/*
 * Carries the View passed to its constructor and offers it through two package-private provide
 * methods reached by the factories in the same package. The second method returns the concrete
 * WalletWithdrawSucceedModel typed as its contract Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawSucceedContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawSucceedModel;

public class WalletWithdrawSucceedModule {
    /**
     * Set once in the constructor with no setter, so every call below returns the same View.
     */
    private WalletWithdrawSucceedContract.View view;

    /**
     * 构建WalletWithdrawSucceedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WalletWithdrawSucceedModule(WalletWithdrawSucceedContract.View view) {
        this.view = view;
    }

    WalletWithdrawSucceedContract.View provideWalletWithdrawSucceedView() {
        return this.view;
    }

    /**
     * Identity mapping: the argument comes back unchanged under the contract interface type.
     */
    WalletWithdrawSucceedContract.Model provideWalletWithdrawSucceedModel(WalletWithdrawSucceedModel model) {
        return model;
    }
}
