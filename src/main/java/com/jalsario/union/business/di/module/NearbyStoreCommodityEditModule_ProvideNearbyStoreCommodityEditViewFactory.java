/*
 * Serves the commodity-edit view held by the NearbyStoreCommodityEditModule given at construction.
 * get(), provideInstance and the proxy method form one chain that ends in the module's
 * provideNearbyStoreCommodityEditView().
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyStoreCommodityEditModule_ProvideNearbyStoreCommodityEditViewFactory implements Factory<NearbyStoreCommodityEditContract.View> {
  /**
   * The module is fixed at construction, so every get() on this factory returns the view that this
   * one module was built with.
   */
  private final NearbyStoreCommodityEditModule module;

  public NearbyStoreCommodityEditModule_ProvideNearbyStoreCommodityEditViewFactory(
      NearbyStoreCommodityEditModule module) {
    this.module = module;
  }

  @Override
  public NearbyStoreCommodityEditContract.View get() {
    return provideInstance(module);
  }

  public static NearbyStoreCommodityEditContract.View provideInstance(
      NearbyStoreCommodityEditModule module) {
    return proxyProvideNearbyStoreCommodityEditView(module);
  }

  public static NearbyStoreCommodityEditModule_ProvideNearbyStoreCommodityEditViewFactory create(
      NearbyStoreCommodityEditModule module) {
    return new NearbyStoreCommodityEditModule_ProvideNearbyStoreCommodityEditViewFactory(module);
  }

  public static NearbyStoreCommodityEditContract.View proxyProvideNearbyStoreCommodityEditView(
      NearbyStoreCommodityEditModule instance) {
    // If the edit module was constructed with a null view, injection fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideNearbyStoreCommodityEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
