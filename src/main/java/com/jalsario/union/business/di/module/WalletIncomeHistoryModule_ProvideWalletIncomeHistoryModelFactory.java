/*
 * Turns a WalletIncomeHistoryModel from a Provider into a WalletIncomeHistoryContract.Model
 * through WalletIncomeHistoryModule.bindModel. get() calls getModelFromProvider, which takes one
 * model per call and passes it to provideModel. provideModel throws a NullPointerException with
 * the fixed message if the module returns null. The static create and provideModel offer the same
 * steps to callers without a factory instance.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletIncomeHistoryContract;
import com.jalsario.union.business.mvp.model.WalletIncomeHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link WalletIncomeHistoryModule#bindModel(WalletIncomeHistoryModel)}.
 */
public final class WalletIncomeHistoryModule_ProvideWalletIncomeHistoryModelFactory implements Factory<WalletIncomeHistoryContract.Model> {
  private final WalletIncomeHistoryModule module;

  /**
   * Asked for a model on every get(); any reuse of one model across calls comes from this
   * provider.
   */
  private final Provider<WalletIncomeHistoryModel> modelProvider;

  public WalletIncomeHistoryModule_ProvideWalletIncomeHistoryModelFactory(
      WalletIncomeHistoryModule module, Provider<WalletIncomeHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletIncomeHistoryContract.Model get() {
    return getModelFromProvider(module, modelProvider);
  }

  public static WalletIncomeHistoryContract.Model getModelFromProvider(
      WalletIncomeHistoryModule instance, Provider<WalletIncomeHistoryModel> modelProvider) {
    // The model is fetched before the module is called, so failures inside the provider surface
    // here and bindModel never runs.
    return provideModel(instance, modelProvider.get());
  }

  public static WalletIncomeHistoryModule_ProvideWalletIncomeHistoryModelFactory create(
      WalletIncomeHistoryModule module, Provider<WalletIncomeHistoryModel> modelProvider) {
    return new WalletIncomeHistoryModule_ProvideWalletIncomeHistoryModelFactory(module, modelProvider);
  }

  public static WalletIncomeHistoryContract.Model provideModel(
      WalletIncomeHistoryModule instance, WalletIncomeHistoryModel model) {
    // Since bindModel passes its argument through, a NullPointerException here traces back to the
    // provider returning null.
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
