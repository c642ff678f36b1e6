/*
 * Supplies the location-selector view held by a LocationSelectorModule through the Factory
 * interface. get() calls provideView, which calls provideViewNonNull. That method reads
 * module.getView() on each call.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.LocationSelectorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSelectorModule_ProvideLocationSelectorViewFactory implements Factory<LocationSelectorContract.View> {
  private final LocationSelectorModule module;

  public LocationSelectorModule_ProvideLocationSelectorViewFactory(LocationSelectorModule module) {
    this.module = module;
  }

  @Override
  public LocationSelectorContract.View get() {
    return provideView(module);
  }

  public static LocationSelectorContract.View provideView(LocationSelectorModule module) {
    return provideViewNonNull(module);
  }

  /**
   * Builds a new factory each time, bound to the given module.
   */
  public static LocationSelectorModule_ProvideLocationSelectorViewFactory create(
      LocationSelectorModule module) {
    return new LocationSelectorModule_ProvideLocationSelectorViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module was built with a null view. Otherwise it returns the
   * same view on every call.
   */
  public static LocationSelectorContract.View provideViewNonNull(LocationSelectorModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
