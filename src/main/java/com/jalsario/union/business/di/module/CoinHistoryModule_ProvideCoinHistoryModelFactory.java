/*
 * Exposes the coin-history Model through the Factory interface. get() asks modelProvider for a
 * CoinHistoryModel, passes it to CoinHistoryModule.provideModel, and returns the result after a
 * null check. Because nothing is cached, each call returns whatever instance the provider yields
 * at that moment.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CoinHistoryContract;
import com.jalsario.union.business.mvp.model.CoinHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinHistoryModule_ProvideCoinHistoryModelFactory implements Factory<CoinHistoryContract.Model> {
  private final CoinHistoryModule module;

  private final Provider<CoinHistoryModel> modelProvider;

  public CoinHistoryModule_ProvideCoinHistoryModelFactory(CoinHistoryModule module,
      Provider<CoinHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoinHistoryContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static CoinHistoryContract.Model provideModel(CoinHistoryModule module,
      Provider<CoinHistoryModel> modelProvider) {
    // The provider is queried on every call, so whether instances are shared is decided by the
    // provider, not here.
    return provideModelNonNull(module, modelProvider.get());
  }

  public static CoinHistoryModule_ProvideCoinHistoryModelFactory create(CoinHistoryModule module,
      Provider<CoinHistoryModel> modelProvider) {
    return new CoinHistoryModule_ProvideCoinHistoryModelFactory(module, modelProvider);
  }

  /**
   * provideModel returns its argument unchanged, so this throws NullPointerException only when the
   * provider supplied null.
   */
  public static CoinHistoryContract.Model provideModelNonNull(CoinHistoryModule module,
      CoinHistoryModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
