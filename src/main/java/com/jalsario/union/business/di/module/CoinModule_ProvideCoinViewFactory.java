/*
 * Supplies the view stored in a CoinModule through the Factory interface. get(), provideView and
 * provideViewNonNull form a chain that ends in module.getView().
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinModule_ProvideCoinViewFactory implements Factory<CoinContract.View> {
  private final CoinModule module;

  public CoinModule_ProvideCoinViewFactory(CoinModule module) {
    this.module = module;
  }

  @Override
  public CoinContract.View get() {
    return provideView(module);
  }

  public static CoinContract.View provideView(CoinModule module) {
    return provideViewNonNull(module);
  }

  public static CoinModule_ProvideCoinViewFactory create(CoinModule module) {
    return new CoinModule_ProvideCoinViewFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException. Otherwise it returns the same object the module
   * was constructed with.
   */
  public static CoinContract.View provideViewNonNull(CoinModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
