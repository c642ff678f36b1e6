/*
 * Exposes the location-selector Model through the Factory interface. get() obtains a
 * LocationSelectorModel from modelProvider, passes it through LocationSelectorModule.provideModel,
 * and returns the null-checked result. Nothing is cached here, so each call gets whatever instance
 * the provider currently supplies.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.LocationSelectorContract;
import com.jalsario.union.business.mvp.model.LocationSelectorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSelectorModule_ProvideLocationSelectorModelFactory implements Factory<LocationSelectorContract.Model> {
  private final LocationSelectorModule module;

  /**
   * Queried on every get() rather than at construction, so creation of the model is deferred until
   * it is needed.
   */
  private final Provider<LocationSelectorModel> modelProvider;

  public LocationSelectorModule_ProvideLocationSelectorModelFactory(
      LocationSelectorModule module, Provider<LocationSelectorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationSelectorContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static LocationSelectorContract.Model provideModel(LocationSelectorModule module,
      Provider<LocationSelectorModel> modelProvider) {
    // The provider's get() runs before the module method. Any exception from creating the model
    // therefore surfaces from this call.
    return provideModelNonNull(module, modelProvider.get());
  }

  public static LocationSelectorModule_ProvideLocationSelectorModelFactory create(
      LocationSelectorModule module, Provider<LocationSelectorModel> modelProvider) {
    return new LocationSelectorModule_ProvideLocationSelectorModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with this message when the model is null; the module returns its
   * argument, so this happens only if the provider yielded null.
   */
  public static LocationSelectorContract.Model provideModelNonNull(LocationSelectorModule module,
      LocationSelectorModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
