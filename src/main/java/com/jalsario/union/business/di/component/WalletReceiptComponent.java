/*
 * Entry point that hands a WalletReceiptActivity its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.WalletReceiptActivity;

/**
 * Implemented by DaggerWalletReceiptComponent.
 */
public interface WalletReceiptComponent {
    void inject(WalletReceiptActivity activity);
}
