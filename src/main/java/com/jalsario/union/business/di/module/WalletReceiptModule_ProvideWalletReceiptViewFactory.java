/*
 * Exposes the WalletReceiptContract.View stored in a WalletReceiptModule. get(), provideView and
 * provideNonNullView form a chain ending in the module's getView() with a null check. The factory
 * holds only the module, so each call reflects the module's view.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletReceiptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link WalletReceiptContract.View}.
 */
public final class WalletReceiptModule_ProvideWalletReceiptViewFactory implements Factory<WalletReceiptContract.View> {
  private final WalletReceiptModule module;

  public WalletReceiptModule_ProvideWalletReceiptViewFactory(WalletReceiptModule module) {
    this.module = module;
  }

  @Override
  public WalletReceiptContract.View get() {
    return provideView(module);
  }

  public static WalletReceiptContract.View provideView(WalletReceiptModule instance) {
    return provideNonNullView(instance);
  }

  public static WalletReceiptModule_ProvideWalletReceiptViewFactory create(
      WalletReceiptModule module) {
    return new WalletReceiptModule_ProvideWalletReceiptViewFactory(module);
  }

  public static WalletReceiptContract.View provideNonNullView(WalletReceiptModule instance) {
    // A module created with a null view makes every call throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
