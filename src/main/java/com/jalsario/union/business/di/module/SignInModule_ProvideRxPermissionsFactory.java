/*
 * Supplies RxPermissions to a Dagger graph. Each get() goes through provideRxPermissions,
 * provideRxPermissionsFor and checkedRxPermissions, then null-checks it. Because the module builds
 * a new object per call, two lookups yield two different instances.
 */
package com.jalsario.union.business.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInModule_ProvideRxPermissionsFactory implements Factory {
  private final SignInModule module;

  @Override
  public Object get() {
    return provideRxPermissions();
  }

  public SignInModule_ProvideRxPermissionsFactory(SignInModule module) {
    this.module = module;
  }

  public RxPermissions provideRxPermissions() {
    return provideRxPermissionsFor(module);
  }

  public static RxPermissions provideRxPermissionsFor(SignInModule module) {
    return checkedRxPermissions(module);
  }

  public static SignInModule_ProvideRxPermissionsFactory create(SignInModule module) {
    return new SignInModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static RxPermissions checkedRxPermissions(SignInModule module) {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
