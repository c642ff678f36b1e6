/*
 * Delivers WalletWithdrawSucceedContract.View by reading the View held by the module, through
 * get(), provideViewFrom and provideValidView in turn. The only thing these steps add is the final
 * null check.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawSucceedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedViewFactory
        implements Factory<WalletWithdrawSucceedContract.View> {
    /**
     * Final reference set by the constructor or create(), and shared by all get() calls.
     */
    private final WalletWithdrawSucceedModule module;

    public WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedViewFactory(
            WalletWithdrawSucceedModule module) {
        this.module = module;
    }

    @Override
    public WalletWithdrawSucceedContract.View get() {
        return provideViewFrom(module);
    }

    public static WalletWithdrawSucceedContract.View provideViewFrom(
            WalletWithdrawSucceedModule module) {
        return provideValidView(module);
    }

    public static WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedViewFactory create(
            WalletWithdrawSucceedModule module) {
        return new WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedViewFactory(module);
    }

    public static WalletWithdrawSucceedContract.View provideValidView(
            WalletWithdrawSucceedModule module) {
        // Because the module returns its constructor argument, a module built with null makes this
        // throw NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideWalletWithdrawSucceedView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
