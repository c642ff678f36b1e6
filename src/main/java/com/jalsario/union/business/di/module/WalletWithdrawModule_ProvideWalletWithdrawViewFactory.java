/*
 * Yields WalletWithdrawContract.View for injection by reading it from the module; get(),
 * provideViewFrom and provideValidView call one another in that order.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletWithdrawModule_ProvideWalletWithdrawViewFactory
        implements Factory<WalletWithdrawContract.View> {
    /**
     * The only state, reused by every get() call.
     */
    private final WalletWithdrawModule module;

    public WalletWithdrawModule_ProvideWalletWithdrawViewFactory(
            WalletWithdrawModule module) {
        this.module = module;
    }

    @Override
    public WalletWithdrawContract.View get() {
        return provideViewFrom(module);
    }

    public static WalletWithdrawContract.View provideViewFrom(
            WalletWithdrawModule module) {
        return provideValidView(module);
    }

    public static WalletWithdrawModule_ProvideWalletWithdrawViewFactory create(
            WalletWithdrawModule module) {
        return new WalletWithdrawModule_ProvideWalletWithdrawViewFactory(module);
    }

    public static WalletWithdrawContract.View provideValidView(
            WalletWithdrawModule module) {
        // The View stored in the module is returned as is; a null one raises NullPointerException
        // with this message instead.
        return Preconditions.checkNotNull(
                module.provideWalletWithdrawView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
