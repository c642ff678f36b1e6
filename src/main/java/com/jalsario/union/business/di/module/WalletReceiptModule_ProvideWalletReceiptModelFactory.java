/*
 * Produces a WalletReceiptContract.Model by taking a WalletReceiptModel from a Provider and
 * passing it through WalletReceiptModule.bindModel. get() calls getModelFromProvider, which
 * fetches one model per call and hands it to provideModel. provideModel checks the module's result
 * and throws a NullPointerException with the fixed message on null. create builds a factory from
 * the same module and provider.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletReceiptContract;
import com.jalsario.union.business.mvp.model.WalletReceiptModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link WalletReceiptModule#bindModel(WalletReceiptModel)}.
 */
public final class WalletReceiptModule_ProvideWalletReceiptModelFactory implements Factory<WalletReceiptContract.Model> {
  private final WalletReceiptModule module;

  /**
   * Called again on every get(); this factory keeps no model between calls.
   */
  private final Provider<WalletReceiptModel> modelProvider;

  public WalletReceiptModule_ProvideWalletReceiptModelFactory(
      WalletReceiptModule module, Provider<WalletReceiptModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletReceiptContract.Model get() {
    return getModelFromProvider(module, modelProvider);
  }

  public static WalletReceiptContract.Model getModelFromProvider(
      WalletReceiptModule instance, Provider<WalletReceiptModel> modelProvider) {
    // The provider is called before the module, so a failure while creating the model surfaces
    // here and bindModel is skipped.
    return provideModel(instance, modelProvider.get());
  }

  public static WalletReceiptModule_ProvideWalletReceiptModelFactory create(
      WalletReceiptModule module, Provider<WalletReceiptModel> modelProvider) {
    return new WalletReceiptModule_ProvideWalletReceiptModelFactory(module, modelProvider);
  }

  public static WalletReceiptContract.Model provideModel(
      WalletReceiptModule instance, WalletReceiptModel model) {
    // bindModel returns what it was given, so this check fails exactly when the provider supplied
    // null.
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
