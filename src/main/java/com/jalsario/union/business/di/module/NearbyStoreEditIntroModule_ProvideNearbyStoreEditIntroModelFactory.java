/*
 * Supplies the edit-intro Model to a Dagger graph. get() goes through provideModel and
 * provideModelFrom, which pulls one value from modelProvider and passes it to checkedModel.
 * checkedModel asks the module to hand it back as the contract's Model and throws
 * NullPointerException with the fixed message if that is null. Whether get() yields a new model or
 * a shared one depends only on modelProvider.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditIntroContract;
import com.jalsario.union.business.mvp.model.NearbyStoreEditIntroModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroModelFactory implements Factory {
  private final NearbyStoreEditIntroModule module;

  /**
   * The source of the concrete model. It is asked once per lookup and the result is not stored
   * here.
   */
  private final Provider<NearbyStoreEditIntroModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroModelFactory(NearbyStoreEditIntroModule module, Provider<NearbyStoreEditIntroModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public NearbyStoreEditIntroContract.Model provideModel() {
    return provideModelFrom(module, modelProvider);
  }

  /**
   * Static form for callers that hold only the module and the provider. It calls
   * modelProvider.get() exactly once per call.
   */
  public static NearbyStoreEditIntroContract.Model provideModelFrom(NearbyStoreEditIntroModule module, Provider<NearbyStoreEditIntroModel> modelProvider) {
    return checkedModel(module, modelProvider.get());
  }

  public static NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroModelFactory create(NearbyStoreEditIntroModule module, Provider<NearbyStoreEditIntroModel> modelProvider) {
    return new NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroModelFactory(module, modelProvider);
  }

  public static NearbyStoreEditIntroContract.Model checkedModel(NearbyStoreEditIntroModule module, NearbyStoreEditIntroModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
