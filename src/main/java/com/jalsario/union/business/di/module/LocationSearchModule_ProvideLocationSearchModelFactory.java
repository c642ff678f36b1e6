/*
 * Exposes the location-search Model through the Factory interface. Each get() call asks
 * modelProvider for a LocationSearchModel, hands it to LocationSearchModule.provideModel, and
 * returns the result after a null check. No instance is held here, so whether calls share a model
 * depends on the provider.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.LocationSearchContract;
import com.jalsario.union.business.mvp.model.LocationSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSearchModule_ProvideLocationSearchModelFactory implements Factory<LocationSearchContract.Model> {
  private final LocationSearchModule module;

  private final Provider<LocationSearchModel> modelProvider;

  public LocationSearchModule_ProvideLocationSearchModelFactory(LocationSearchModule module,
      Provider<LocationSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationSearchContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static LocationSearchContract.Model provideModel(LocationSearchModule module,
      Provider<LocationSearchModel> modelProvider) {
    // The provider is called on each request, so the model is created lazily. Any exception from
    // building the model propagates out of get().
    return provideModelNonNull(module, modelProvider.get());
  }

  public static LocationSearchModule_ProvideLocationSearchModelFactory create(
      LocationSearchModule module, Provider<LocationSearchModel> modelProvider) {
    return new LocationSearchModule_ProvideLocationSearchModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with this message if the model is null; since provideModel returns
   * its argument, that means the provider gave null.
   */
  public static LocationSearchContract.Model provideModelNonNull(LocationSearchModule module,
      LocationSearchModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
