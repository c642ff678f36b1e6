/*
 * Supplies RxPermissions by asking UserModule.provideRxPermissions on every get(). get(),
 * provideRxPermissions and provideNonNullRxPermissions form a chain ending in a null check. The
 * factory keeps only the module, and the module creates a new RxPermissions on each call.
 */
package com.jalsario.union.business.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link RxPermissions}.
 */
public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final UserModule module;

  public UserModule_ProvideRxPermissionsFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }

  public static RxPermissions provideRxPermissions(UserModule instance) {
    return provideNonNullRxPermissions(instance);
  }

  public static UserModule_ProvideRxPermissionsFactory create(UserModule module) {
    return new UserModule_ProvideRxPermissionsFactory(module);
  }

  public static RxPermissions provideNonNullRxPermissions(UserModule instance) {
    // Throws a NullPointerException with this message if the module returns null; the module's own
    // call dereferences the view first.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
