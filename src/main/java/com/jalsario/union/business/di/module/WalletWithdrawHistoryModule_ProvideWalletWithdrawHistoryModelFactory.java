/*
 * Turns the module into a source of WalletWithdrawHistoryContract.Model. get() pulls a concrete
 * WalletWithdrawHistoryModel from the injected provider, passes it through the module's model
 * method, which returns it unchanged, and checks that the result is not null. The static create,
 * provideModelFrom and provideValidModel expose the same steps without an instance, and
 * provideValidModel also accepts an already-built model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawHistoryContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryModelFactory
        implements Factory<WalletWithdrawHistoryContract.Model> {
    private final WalletWithdrawHistoryModule module;

    /**
     * Queried once per get(); whether it yields a fresh or shared model is decided by that
     * provider, not here.
     */
    private final Provider<WalletWithdrawHistoryModel> modelProvider;

    public WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryModelFactory(
            WalletWithdrawHistoryModule module, Provider<WalletWithdrawHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WalletWithdrawHistoryContract.Model get() {
        return provideModelFrom(module, modelProvider);
    }

    public static WalletWithdrawHistoryContract.Model provideModelFrom(
            WalletWithdrawHistoryModule module, Provider<WalletWithdrawHistoryModel> modelProvider) {
        // Since the module returns its argument unchanged, a null from the provider surfaces as
        // the NullPointerException below.
        return provideValidModel(module, modelProvider.get());
    }

    public static WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryModelFactory create(
            WalletWithdrawHistoryModule module, Provider<WalletWithdrawHistoryModel> modelProvider) {
        return new WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryModelFactory(
                module, modelProvider);
    }

    public static WalletWithdrawHistoryContract.Model provideValidModel(
            WalletWithdrawHistoryModule module, WalletWithdrawHistoryModel model) {
        // checkNotNull throws NullPointerException with this message on null; otherwise it returns
        // the model as is.
        return Preconditions.checkNotNull(
                module.provideWalletWithdrawHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
