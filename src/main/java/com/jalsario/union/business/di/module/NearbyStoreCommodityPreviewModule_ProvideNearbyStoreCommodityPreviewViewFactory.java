/*
 * Supplies the commodity-preview screen's View to a Dagger graph. get() runs through provideView,
 * provideViewFor and checkedView, which asks the module for its View and throws
 * NullPointerException with the fixed message if the result is null. Nothing is cached, so every
 * get() asks the module again.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityPreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyStoreCommodityPreviewModule_ProvideNearbyStoreCommodityPreviewViewFactory implements Factory {
  /**
   * Set once by the constructor; every lookup reads through this module.
   */
  private final NearbyStoreCommodityPreviewModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public NearbyStoreCommodityPreviewModule_ProvideNearbyStoreCommodityPreviewViewFactory(NearbyStoreCommodityPreviewModule module) {
    this.module = module;
  }

  public NearbyStoreCommodityPreviewContract.View provideView() {
    return provideViewFor(module);
  }

  public static NearbyStoreCommodityPreviewContract.View provideViewFor(NearbyStoreCommodityPreviewModule module) {
    return checkedView(module);
  }

  public static NearbyStoreCommodityPreviewModule_ProvideNearbyStoreCommodityPreviewViewFactory create(NearbyStoreCommodityPreviewModule module) {
    return new NearbyStoreCommodityPreviewModule_ProvideNearbyStoreCommodityPreviewViewFactory(module);
  }

  /**
   * Static, so code that holds only the module can get the null-checked View without building a
   * factory.
   */
  public static NearbyStoreCommodityPreviewContract.View checkedView(NearbyStoreCommodityPreviewModule module) {
    return Preconditions.checkNotNull(module.provideNearbyStoreCommodityPreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
