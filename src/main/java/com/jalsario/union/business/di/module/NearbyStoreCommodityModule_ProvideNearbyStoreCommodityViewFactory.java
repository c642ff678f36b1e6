/*
 * Serves the view held by the given NearbyStoreCommodityModule as
 * NearbyStoreCommodityContract.View. Every get() goes through provideInstance and the proxy method
 * to the module's provideNearbyStoreCommodityView().
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyStoreCommodityModule_ProvideNearbyStoreCommodityViewFactory implements Factory<NearbyStoreCommodityContract.View> {
  /**
   * Fixed at construction, so all views returned by this factory come from this one module.
   */
  private final NearbyStoreCommodityModule module;

  public NearbyStoreCommodityModule_ProvideNearbyStoreCommodityViewFactory(
      NearbyStoreCommodityModule module) {
    this.module = module;
  }

  @Override
  public NearbyStoreCommodityContract.View get() {
    return provideInstance(module);
  }

  public static NearbyStoreCommodityContract.View provideInstance(
      NearbyStoreCommodityModule module) {
    return proxyProvideNearbyStoreCommodityView(module);
  }

  public static NearbyStoreCommodityModule_ProvideNearbyStoreCommodityViewFactory create(
      NearbyStoreCommodityModule module) {
    return new NearbyStoreCommodityModule_ProvideNearbyStoreCommodityViewFactory(module);
  }

  public static NearbyStoreCommodityContract.View proxyProvideNearbyStoreCommodityView(
      NearbyStoreCommodityModule instance) {
    // If the module's view is null, this throws NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideNearbyStoreCommodityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
