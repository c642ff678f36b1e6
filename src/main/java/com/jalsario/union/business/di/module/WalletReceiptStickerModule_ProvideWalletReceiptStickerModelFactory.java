/*
 * Supplies the screen's contract Model to an injector. get() asks the held provider for a concrete
 * WalletReceiptStickerModel, hands it to the module's model method, and returns the result typed
 * as the contract interface. The static methods let callers run the same steps without a factory
 * instance. A null from the module method stops the chain with a NullPointerException instead of
 * being returned.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletReceiptStickerContract;
import com.jalsario.union.business.mvp.model.WalletReceiptStickerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletReceiptStickerModule_ProvideWalletReceiptStickerModelFactory
        implements Factory<WalletReceiptStickerContract.Model> {
    /**
     * Module whose model method does the binding; final and set once by the constructor or
     * create().
     */
    private final WalletReceiptStickerModule module;

    private final Provider<WalletReceiptStickerModel> modelProvider;

    public WalletReceiptStickerModule_ProvideWalletReceiptStickerModelFactory(
            WalletReceiptStickerModule module, Provider<WalletReceiptStickerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WalletReceiptStickerContract.Model get() {
        // Each call asks modelProvider again, so whether callers share one model depends on that
        // provider.
        return provideModelFrom(module, modelProvider);
    }

    public static WalletReceiptStickerContract.Model provideModelFrom(
            WalletReceiptStickerModule module,
            Provider<WalletReceiptStickerModel> modelProvider) {
        // The provider is queried before the module method runs, so its result, null or not,
        // reaches the module first and the null check judges only what the module returns.
        return provideValidModel(module, modelProvider.get());
    }

    public static WalletReceiptStickerModule_ProvideWalletReceiptStickerModelFactory create(
            WalletReceiptStickerModule module, Provider<WalletReceiptStickerModel> modelProvider) {
        return new WalletReceiptStickerModule_ProvideWalletReceiptStickerModelFactory(
                module, modelProvider);
    }

    public static WalletReceiptStickerContract.Model provideValidModel(
            WalletReceiptStickerModule module, WalletReceiptStickerModel model) {
        // Preconditions.checkNotNull throws NullPointerException carrying this message when the
        // module returns null, so callers never receive null.
        return Preconditions.checkNotNull(
                module.provideWalletReceiptStickerModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
