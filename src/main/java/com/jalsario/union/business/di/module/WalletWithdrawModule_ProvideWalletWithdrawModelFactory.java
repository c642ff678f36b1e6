/*
 * Resolves WalletWithdrawContract.Model for injection. get() obtains a WalletWithdrawModel from
 * modelProvider, the module returns that object as the contract type, and checkNotNull guards the
 * result. create() and the constructor build the same factory, and the static helpers repeat the
 * chain for callers holding only a module and a provider.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletWithdrawModule_ProvideWalletWithdrawModelFactory
        implements Factory<WalletWithdrawContract.Model> {
    private final WalletWithdrawModule module;

    private final Provider<WalletWithdrawModel> modelProvider;

    public WalletWithdrawModule_ProvideWalletWithdrawModelFactory(
            WalletWithdrawModule module, Provider<WalletWithdrawModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WalletWithdrawContract.Model get() {
        // One provider lookup per call; repeated get() calls return shared or new models as
        // modelProvider decides.
        return provideModelFrom(module, modelProvider);
    }

    public static WalletWithdrawContract.Model provideModelFrom(
            WalletWithdrawModule module, Provider<WalletWithdrawModel> modelProvider) {
        return provideValidModel(module, modelProvider.get());
    }

    public static WalletWithdrawModule_ProvideWalletWithdrawModelFactory create(
            WalletWithdrawModule module, Provider<WalletWithdrawModel> modelProvider) {
        return new WalletWithdrawModule_ProvideWalletWithdrawModelFactory(
                module, modelProvider);
    }

    public static WalletWithdrawContract.Model provideValidModel(
            WalletWithdrawModule module, WalletWithdrawModel model) {
        // Throws NullPointerException with this message if the model is null, which, given the
        // pass-through module method, means the provider returned null.
        return Preconditions.checkNotNull(
                module.provideWalletWithdrawModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
