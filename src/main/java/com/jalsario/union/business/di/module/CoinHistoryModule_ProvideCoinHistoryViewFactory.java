/*
 * Hands out the view stored in a CoinHistoryModule through the Factory interface. get() goes
 * through provideView to provideViewNonNull, which reads module.getView() on each call.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CoinHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinHistoryModule_ProvideCoinHistoryViewFactory implements Factory<CoinHistoryContract.View> {
  private final CoinHistoryModule module;

  public CoinHistoryModule_ProvideCoinHistoryViewFactory(CoinHistoryModule module) {
    this.module = module;
  }

  @Override
  public CoinHistoryContract.View get() {
    return provideView(module);
  }

  public static CoinHistoryContract.View provideView(CoinHistoryModule module) {
    return provideViewNonNull(module);
  }

  public static CoinHistoryModule_ProvideCoinHistoryViewFactory create(CoinHistoryModule module) {
    return new CoinHistoryModule_ProvideCoinHistoryViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module was built with a null view.
   */
  public static CoinHistoryContract.View provideViewNonNull(CoinHistoryModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
