/*
 * Entry point that hands a WalletReceiptStickerActivity its dependencies; that activity is its
 * only injection target.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.WalletReceiptStickerActivity;

/**
 * Implemented by DaggerWalletReceiptStickerComponent.
 */
public interface WalletReceiptStickerComponent {
    void inject(WalletReceiptStickerActivity activity);
}
