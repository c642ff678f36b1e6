/*
 * Supplies an RxPermissions object to Dagger's injection code. Each get() call goes through
 * provideInstance to the held LocationSelectorModule's provideRxPermissions(), and a null result
 * is rejected.
 */
package com.jalsario.union.business.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSelectorModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * This module's provideRxPermissions() runs again on every get(), and the factory keeps the
   * module for its whole lifetime.
   */
  private final LocationSelectorModule module;

  public LocationSelectorModule_ProvideRxPermissionsFactory(LocationSelectorModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(module);
  }

  public static RxPermissions provideInstance(LocationSelectorModule module) {
    return proxyProvideRxPermissions(module);
  }

  public static LocationSelectorModule_ProvideRxPermissionsFactory create(LocationSelectorModule module) {
    return new LocationSelectorModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Proxies {@link LocationSelectorModule#provideRxPermissions()}.
   */
  public static RxPermissions proxyProvideRxPermissions(LocationSelectorModule instance) {
    // A null from the module throws NullPointerException with this message, so null never reaches
    // the injection target.
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
