/*
 * Supplies the store-edit View to a Dagger graph. get() calls provideView, then provideViewFor and
 * checkedView, which reads the module's stored View and throws NullPointerException if it is null.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyStoreEditModule_ProvideNearbyStoreEditViewFactory implements Factory {
  private final NearbyStoreEditModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public NearbyStoreEditModule_ProvideNearbyStoreEditViewFactory(NearbyStoreEditModule module) {
    this.module = module;
  }

  public NearbyStoreEditContract.View provideView() {
    return provideViewFor(module);
  }

  /**
   * Static path for callers that have the module but no factory; it gives the same result as
   * provideView.
   */
  public static NearbyStoreEditContract.View provideViewFor(NearbyStoreEditModule module) {
    return checkedView(module);
  }

  public static NearbyStoreEditModule_ProvideNearbyStoreEditViewFactory create(NearbyStoreEditModule module) {
    return new NearbyStoreEditModule_ProvideNearbyStoreEditViewFactory(module);
  }

  public static NearbyStoreEditContract.View checkedView(NearbyStoreEditModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
