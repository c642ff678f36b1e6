/*
 * Supplies the store-edit Model to a Dagger graph. Each get() draws one model from modelProvider,
 * hands it to the module's provideModel and checks the result, throwing NullPointerException with
 * the fixed message when it is null. Nothing is kept between calls, so repeated calls run the
 * whole chain again.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditContract;
import com.jalsario.union.business.mvp.model.NearbyStoreEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyStoreEditModule_ProvideNearbyStoreEditModelFactory implements Factory {
  private final NearbyStoreEditModule module;

  /**
   * Asked for a model on every lookup. Its own scoping decides whether the same instance comes
   * back.
   */
  private final Provider<NearbyStoreEditModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public NearbyStoreEditModule_ProvideNearbyStoreEditModelFactory(NearbyStoreEditModule module, Provider<NearbyStoreEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public NearbyStoreEditContract.Model provideModel() {
    return provideModelFrom(module, modelProvider);
  }

  public static NearbyStoreEditContract.Model provideModelFrom(NearbyStoreEditModule module, Provider<NearbyStoreEditModel> modelProvider) {
    return checkedModel(module, modelProvider.get());
  }

  /**
   * Static replacement for the constructor. It checks neither argument.
   */
  public static NearbyStoreEditModule_ProvideNearbyStoreEditModelFactory create(NearbyStoreEditModule module, Provider<NearbyStoreEditModel> modelProvider) {
    return new NearbyStoreEditModule_ProvideNearbyStoreEditModelFactory(module, modelProvider);
  }

  public static NearbyStoreEditContract.Model checkedModel(NearbyStoreEditModule module, NearbyStoreEditModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
