/*
 * Produces a StoreSubmitSucceedContract.Model by taking a StoreSubmitSucceedModel from a Provider
 * and routing it through StoreSubmitSucceedModule.bindModel. get() calls getModelFromProvider,
 * which fetches one model per call and passes it to provideModel. provideModel checks the module's
 * return value and throws a NullPointerException with the fixed message when it is null. The
 * static methods repeat the same steps for callers that hold the module and the provider but no
 * factory instance.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StoreSubmitSucceedContract;
import com.jalsario.union.business.mvp.model.StoreSubmitSucceedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link StoreSubmitSucceedModule#bindModel(StoreSubmitSucceedModel)}.
 */
public final class StoreSubmitSucceedModule_ProvideNearbyStoreSubmitSucceedModelFactory implements Factory<StoreSubmitSucceedContract.Model> {
  private final StoreSubmitSucceedModule module;

  /**
   * Called afresh on every get(); the factory stores no model of its own.
   */
  private final Provider<StoreSubmitSucceedModel> modelProvider;

  public StoreSubmitSucceedModule_ProvideNearbyStoreSubmitSucceedModelFactory(
      StoreSubmitSucceedModule module, Provider<StoreSubmitSucceedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreSubmitSucceedContract.Model get() {
    return getModelFromProvider(module, modelProvider);
  }

  public static StoreSubmitSucceedContract.Model getModelFromProvider(
      StoreSubmitSucceedModule instance, Provider<StoreSubmitSucceedModel> modelProvider) {
    // Order matters: the model is obtained first, then handed to the module, so a failure inside
    // the provider never reaches bindModel.
    return provideModel(instance, modelProvider.get());
  }

  public static StoreSubmitSucceedModule_ProvideNearbyStoreSubmitSucceedModelFactory create(
      StoreSubmitSucceedModule module, Provider<StoreSubmitSucceedModel> modelProvider) {
    return new StoreSubmitSucceedModule_ProvideNearbyStoreSubmitSucceedModelFactory(module, modelProvider);
  }

  public static StoreSubmitSucceedContract.Model provideModel(
      StoreSubmitSucceedModule instance, StoreSubmitSucceedModel model) {
    // Because bindModel returns its argument unchanged, a NullPointerException here means the
    // provider returned null.
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
