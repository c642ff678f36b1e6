/*
 * Exposes the coin Model through the Factory interface. get() pulls a CoinModel from
 * modelProvider, hands it to CoinModule.provideModel, and null-checks the result. The provider is
 * consulted fresh on every call.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CoinContract;
import com.jalsario.union.business.mvp.model.CoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinModule_ProvideCoinModelFactory implements Factory<CoinContract.Model> {
  private final CoinModule module;

  private final Provider<CoinModel> modelProvider;

  public CoinModule_ProvideCoinModelFactory(CoinModule module,
      Provider<CoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoinContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static CoinContract.Model provideModel(CoinModule module,
      Provider<CoinModel> modelProvider) {
    // The provider's get() runs before the module method, so any failure in building the model
    // surfaces here.
    return provideModelNonNull(module, modelProvider.get());
  }

  public static CoinModule_ProvideCoinModelFactory create(CoinModule module,
      Provider<CoinModel> modelProvider) {
    return new CoinModule_ProvideCoinModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException when the model is null; with the shown module that happens only if
   * the provider returned null.
   */
  public static CoinContract.Model provideModelNonNull(CoinModule module, CoinModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
