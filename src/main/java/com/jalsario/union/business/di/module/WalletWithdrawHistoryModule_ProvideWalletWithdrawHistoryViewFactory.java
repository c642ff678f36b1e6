/*
 * Produces WalletWithdrawHistoryContract.View by asking the module for the View it was built with.
 * get(), provideViewFrom and provideValidView form one chain, and create() is a static alternative
 * to the constructor.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryViewFactory
        implements Factory<WalletWithdrawHistoryContract.View> {
    /**
     * Final and set once; each get() reads the module's view field, which only its constructor
     * assigns, so the same View object comes back every time.
     */
    private final WalletWithdrawHistoryModule module;

    public WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryViewFactory(
            WalletWithdrawHistoryModule module) {
        this.module = module;
    }

    @Override
    public WalletWithdrawHistoryContract.View get() {
        return provideViewFrom(module);
    }

    public static WalletWithdrawHistoryContract.View provideViewFrom(
            WalletWithdrawHistoryModule module) {
        return provideValidView(module);
    }

    public static WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryViewFactory create(
            WalletWithdrawHistoryModule module) {
        return new WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryViewFactory(module);
    }

    public static WalletWithdrawHistoryContract.View provideValidView(
            WalletWithdrawHistoryModule module) {
        // A module built with a null View fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                module.provideWalletWithdrawHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
