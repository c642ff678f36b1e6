/*
 * Supplies the coin-conversion-succeeded view held by a CoinConversionSucceedModule through the
 * Factory interface. get() delegates to the static provideView, which calls provideViewNonNull.
 * That method reads module.getView() again on every call and rejects a null result.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CoinConversionSucceedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinConversionSucceedModule_ProvideCoinConversionSucceedViewFactory implements Factory<CoinConversionSucceedContract.View> {
  private final CoinConversionSucceedModule module;

  public CoinConversionSucceedModule_ProvideCoinConversionSucceedViewFactory(
      CoinConversionSucceedModule module) {
    this.module = module;
  }

  @Override
  public CoinConversionSucceedContract.View get() {
    return provideView(module);
  }

  public static CoinConversionSucceedContract.View provideView(CoinConversionSucceedModule module) {
    return provideViewNonNull(module);
  }

  /**
   * Builds a new factory on each call. The static provide methods can also be used without any
   * factory instance.
   */
  public static CoinConversionSucceedModule_ProvideCoinConversionSucceedViewFactory create(
      CoinConversionSucceedModule module) {
    return new CoinConversionSucceedModule_ProvideCoinConversionSucceedViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module holds a null view. Otherwise it
   * returns the same view object each time.
   */
  public static CoinConversionSucceedContract.View provideViewNonNull(
      CoinConversionSucceedModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
