/*
 * Supplies the photo-editing Model to a Dagger graph. On each get() the chain provideModel,
 * provideModelFrom and checkedModel takes one instance from modelProvider and routes it through
 * the module's provideModel. It then null-checks the result and throws NullPointerException with
 * the fixed message on null. The factory stores only the module and the provider, never a model,
 * so instance reuse is up to the provider.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;
import com.jalsario.union.business.mvp.model.NearbyStoreEditPhotoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoModelFactory implements Factory {
  private final NearbyStoreEditPhotoModule module;

  /**
   * Read once per get(); the model it returns is not kept here.
   */
  private final Provider<NearbyStoreEditPhotoModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoModelFactory(NearbyStoreEditPhotoModule module, Provider<NearbyStoreEditPhotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public NearbyStoreEditPhotoContract.Model provideModel() {
    return provideModelFrom(module, modelProvider);
  }

  public static NearbyStoreEditPhotoContract.Model provideModelFrom(NearbyStoreEditPhotoModule module, Provider<NearbyStoreEditPhotoModel> modelProvider) {
    return checkedModel(module, modelProvider.get());
  }

  public static NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoModelFactory create(NearbyStoreEditPhotoModule module, Provider<NearbyStoreEditPhotoModel> modelProvider) {
    return new NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoModelFactory(module, modelProvider);
  }

  /**
   * Takes an already obtained model, so callers can skip the provider. The module must be non-null
   * or the call fails before the check.
   */
  public static NearbyStoreEditPhotoContract.Model checkedModel(NearbyStoreEditPhotoModule module, NearbyStoreEditPhotoModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
