/*
 * Supplies the commodity-management view held by a CommodityManagementModule through the Factory
 * interface. get() delegates to provideView and then provideViewNonNull. That method reads
 * module.getView() anew on each call.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CommodityManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityManagementModule_ProvideCommodityManagementViewFactory implements Factory<CommodityManagementContract.View> {
  private final CommodityManagementModule module;

  public CommodityManagementModule_ProvideCommodityManagementViewFactory(
      CommodityManagementModule module) {
    this.module = module;
  }

  @Override
  public CommodityManagementContract.View get() {
    return provideView(module);
  }

  public static CommodityManagementContract.View provideView(CommodityManagementModule module) {
    return provideViewNonNull(module);
  }

  /**
   * Returns a fresh factory bound to the given module; nothing is shared between factories.
   */
  public static CommodityManagementModule_ProvideCommodityManagementViewFactory create(
      CommodityManagementModule module) {
    return new CommodityManagementModule_ProvideCommodityManagementViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module holds a null view. Otherwise it returns that same
   * view object every time.
   */
  public static CommodityManagementContract.View provideViewNonNull(
      CommodityManagementModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
