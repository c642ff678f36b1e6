/*
 * Returns the view held by the given NearbyStoreCommodityEditSucceedModule, typed as the succeed
 * contract's View. get() calls provideInstance, which calls the proxy method, which reads
 * provideNearbyStoreCommodityEditSucceedView() on the module.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditSucceedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyStoreCommodityEditSucceedModule_ProvideNearbyStoreCommodityEditSucceedViewFactory implements Factory<NearbyStoreCommodityEditSucceedContract.View> {
  /**
   * The single module this factory reads; since it never changes, every get() gives back that
   * module's stored view.
   */
  private final NearbyStoreCommodityEditSucceedModule module;

  public NearbyStoreCommodityEditSucceedModule_ProvideNearbyStoreCommodityEditSucceedViewFactory(
      NearbyStoreCommodityEditSucceedModule module) {
    this.module = module;
  }

  @Override
  public NearbyStoreCommodityEditSucceedContract.View get() {
    return provideInstance(module);
  }

  public static NearbyStoreCommodityEditSucceedContract.View provideInstance(
      NearbyStoreCommodityEditSucceedModule module) {
    return proxyProvideNearbyStoreCommodityEditSucceedView(module);
  }

  public static NearbyStoreCommodityEditSucceedModule_ProvideNearbyStoreCommodityEditSucceedViewFactory create(
      NearbyStoreCommodityEditSucceedModule module) {
    // Only wraps the module; no view is read until get() is called.
    return new NearbyStoreCommodityEditSucceedModule_ProvideNearbyStoreCommodityEditSucceedViewFactory(
        module);
  }

  public static NearbyStoreCommodityEditSucceedContract.View proxyProvideNearbyStoreCommodityEditSucceedView(
      NearbyStoreCommodityEditSucceedModule instance) {
    // A module constructed with a null view causes NullPointerException here, so injection stops
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideNearbyStoreCommodityEditSucceedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
