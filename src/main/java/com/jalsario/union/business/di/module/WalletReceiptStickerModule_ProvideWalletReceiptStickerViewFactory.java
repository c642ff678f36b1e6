/*
 * Supplies the screen's contract View. get() and the static helpers all end in the module's view
 * method, and a null result becomes a NullPointerException instead of being returned. create() and
 * the constructor are interchangeable ways to wrap one module.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletReceiptStickerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletReceiptStickerModule_ProvideWalletReceiptStickerViewFactory
        implements Factory<WalletReceiptStickerContract.View> {
    /**
     * The only state; the View comes from this module on every get(), so the factory keeps no View
     * of its own.
     */
    private final WalletReceiptStickerModule module;

    public WalletReceiptStickerModule_ProvideWalletReceiptStickerViewFactory(
            WalletReceiptStickerModule module) {
        this.module = module;
    }

    @Override
    public WalletReceiptStickerContract.View get() {
        return provideViewFrom(module);
    }

    public static WalletReceiptStickerContract.View provideViewFrom(
            WalletReceiptStickerModule module) {
        return provideValidView(module);
    }

    public static WalletReceiptStickerModule_ProvideWalletReceiptStickerViewFactory create(
            WalletReceiptStickerModule module) {
        return new WalletReceiptStickerModule_ProvideWalletReceiptStickerViewFactory(module);
    }

    public static WalletReceiptStickerContract.View provideValidView(
            WalletReceiptStickerModule module) {
        // A null from the module aborts injection here with the given message rather than reaching
        // the presenter.
        return Preconditions.checkNotNull(
                module.provideWalletReceiptStickerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
