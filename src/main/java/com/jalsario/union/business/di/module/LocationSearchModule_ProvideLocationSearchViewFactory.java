/*
 * Supplies the location-search view held by a LocationSearchModule through the Factory interface.
 * get() goes through provideView to provideViewNonNull, which reads module.getView() every time it
 * runs.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.LocationSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSearchModule_ProvideLocationSearchViewFactory implements Factory<LocationSearchContract.View> {
  private final LocationSearchModule module;

  public LocationSearchModule_ProvideLocationSearchViewFactory(LocationSearchModule module) {
    this.module = module;
  }

  @Override
  public LocationSearchContract.View get() {
    return provideView(module);
  }

  public static LocationSearchContract.View provideView(LocationSearchModule module) {
    return provideViewNonNull(module);
  }

  public static LocationSearchModule_ProvideLocationSearchViewFactory create(
      LocationSearchModule module) {
    return new LocationSearchModule_ProvideLocationSearchViewFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException. Otherwise it returns the same object the module
   * was built with, on every call.
   */
  public static LocationSearchContract.View provideViewNonNull(LocationSearchModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
