/*
 * Supplies the WalletIncomeHistoryContract.View held by a WalletIncomeHistoryModule. get() calls
 * provideView, which forwards to provideNonNullView, which reads the module's getView() and
 * rejects null. The module reference is the only state, so results follow the view the module was
 * built with.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletIncomeHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link WalletIncomeHistoryContract.View}.
 */
public final class WalletIncomeHistoryModule_ProvideWalletIncomeHistoryViewFactory implements Factory<WalletIncomeHistoryContract.View> {
  private final WalletIncomeHistoryModule module;

  /**
   * Stores the module only; reading its view waits until get() is called.
   */
  public WalletIncomeHistoryModule_ProvideWalletIncomeHistoryViewFactory(
      WalletIncomeHistoryModule module) {
    this.module = module;
  }

  @Override
  public WalletIncomeHistoryContract.View get() {
    return provideView(module);
  }

  public static WalletIncomeHistoryContract.View provideView(WalletIncomeHistoryModule instance) {
    return provideNonNullView(instance);
  }

  public static WalletIncomeHistoryModule_ProvideWalletIncomeHistoryViewFactory create(
      WalletIncomeHistoryModule module) {
    return new WalletIncomeHistoryModule_ProvideWalletIncomeHistoryViewFactory(module);
  }

  public static WalletIncomeHistoryContract.View provideNonNullView(
      WalletIncomeHistoryModule instance) {
    // Throws a NullPointerException with this message when the module's view is null, so the
    // failure appears when the view is first requested.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
