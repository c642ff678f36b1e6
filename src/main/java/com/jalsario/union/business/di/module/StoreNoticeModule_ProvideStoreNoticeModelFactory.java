/*
 * Turns a StoreNoticeModel from a Provider into a StoreNoticeContract.Model through
 * StoreNoticeModule.bindModel. get() runs the static getModelFromProvider, which takes one model
 * from the provider and passes it to provideModel. provideModel checks the module's result for
 * null before returning it. create builds a factory from the same two inputs the constructor
 * takes.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StoreNoticeContract;
import com.jalsario.union.business.mvp.model.StoreNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link StoreNoticeModule#bindModel(StoreNoticeModel)}.
 */
public final class StoreNoticeModule_ProvideStoreNoticeModelFactory implements Factory<StoreNoticeContract.Model> {
  private final StoreNoticeModule module;

  /**
   * Asked for a model each time get() runs; this factory caches nothing, so any reuse comes from
   * the provider itself.
   */
  private final Provider<StoreNoticeModel> modelProvider;

  public StoreNoticeModule_ProvideStoreNoticeModelFactory(
      StoreNoticeModule module, Provider<StoreNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreNoticeContract.Model get() {
    return getModelFromProvider(module, modelProvider);
  }

  public static StoreNoticeContract.Model getModelFromProvider(
      StoreNoticeModule instance, Provider<StoreNoticeModel> modelProvider) {
    // The provider is called before the module, so an exception thrown while building the model
    // surfaces here and bindModel is never reached.
    return provideModel(instance, modelProvider.get());
  }

  public static StoreNoticeModule_ProvideStoreNoticeModelFactory create(
      StoreNoticeModule module, Provider<StoreNoticeModel> modelProvider) {
    return new StoreNoticeModule_ProvideStoreNoticeModelFactory(module, modelProvider);
  }

  public static StoreNoticeContract.Model provideModel(
      StoreNoticeModule instance, StoreNoticeModel model) {
    // bindModel returns its argument, so this check fails exactly when the provider supplied null.
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
