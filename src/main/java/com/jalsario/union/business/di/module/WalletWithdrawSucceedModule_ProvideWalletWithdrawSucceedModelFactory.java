/*
 * Builds WalletWithdrawSucceedContract.Model values for the injector. get() fetches a concrete
 * WalletWithdrawSucceedModel from modelProvider and passes it to the module, which returns the
 * same object under the contract type. A null result is rejected with a NullPointerException. The
 * static methods provide the same chain without a factory instance, and create() mirrors the
 * constructor.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletWithdrawSucceedContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawSucceedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedModelFactory
        implements Factory<WalletWithdrawSucceedContract.Model> {
    private final WalletWithdrawSucceedModule module;

    /**
     * Consulted on every get(); the lifetime and sharing of the returned model belong to this
     * provider.
     */
    private final Provider<WalletWithdrawSucceedModel> modelProvider;

    public WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedModelFactory(
            WalletWithdrawSucceedModule module, Provider<WalletWithdrawSucceedModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WalletWithdrawSucceedContract.Model get() {
        return provideModelFrom(module, modelProvider);
    }

    public static WalletWithdrawSucceedContract.Model provideModelFrom(
            WalletWithdrawSucceedModule module,
            Provider<WalletWithdrawSucceedModel> modelProvider) {
        // The provider runs before the module method, so an exception from the provider propagates
        // before any null check.
        return provideValidModel(module, modelProvider.get());
    }

    public static WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedModelFactory create(
            WalletWithdrawSucceedModule module, Provider<WalletWithdrawSucceedModel> modelProvider) {
        return new WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedModelFactory(
                module, modelProvider);
    }

    public static WalletWithdrawSucceedContract.Model provideValidModel(
            WalletWithdrawSucceedModule module, WalletWithdrawSucceedModel model) {
        // Non-null models pass through unchanged; a null triggers NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideWalletWithdrawSucceedModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
