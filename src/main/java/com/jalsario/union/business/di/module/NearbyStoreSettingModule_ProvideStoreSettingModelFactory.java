/*
 * Supplies the store-settings Model to a Dagger graph. get() delegates through provideModel and
 * provideModelFrom, which fetches one model from modelProvider. checkedModel then passes it
 * through the module and throws NullPointerException with the fixed message if the result is null.
 * Each get() repeats these steps, since no model is cached.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.NearbyStoreSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyStoreSettingModule_ProvideStoreSettingModelFactory implements Factory {
  private final NearbyStoreSettingModule module;

  /**
   * Called for a fresh value each time the factory is asked; scoping, if any, lives in the
   * provider.
   */
  private final Provider<NearbyStoreSettingModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public NearbyStoreSettingModule_ProvideStoreSettingModelFactory(NearbyStoreSettingModule module, Provider<NearbyStoreSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public NearbyStoreSettingContract.Model provideModel() {
    return provideModelFrom(module, modelProvider);
  }

  public static NearbyStoreSettingContract.Model provideModelFrom(NearbyStoreSettingModule module, Provider<NearbyStoreSettingModel> modelProvider) {
    return checkedModel(module, modelProvider.get());
  }

  /**
   * Static way to build the factory; it accepts null arguments, which only fail later in get().
   */
  public static NearbyStoreSettingModule_ProvideStoreSettingModelFactory create(NearbyStoreSettingModule module, Provider<NearbyStoreSettingModel> modelProvider) {
    return new NearbyStoreSettingModule_ProvideStoreSettingModelFactory(module, modelProvider);
  }

  public static NearbyStoreSettingContract.Model checkedModel(NearbyStoreSettingModule module, NearbyStoreSettingModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
