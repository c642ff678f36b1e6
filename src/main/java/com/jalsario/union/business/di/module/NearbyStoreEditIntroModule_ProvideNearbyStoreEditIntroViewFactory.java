/*
 * Supplies the edit-intro View to a Dagger graph by calling NearbyStoreEditIntroModule.getView()
 * on every get(), through provideView, provideViewFor and checkedView. The module stores a single
 * View, so each call yields that same reference.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroViewFactory implements Factory {
  private final NearbyStoreEditIntroModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroViewFactory(NearbyStoreEditIntroModule module) {
    this.module = module;
  }

  public NearbyStoreEditIntroContract.View provideView() {
    return provideViewFor(module);
  }

  public static NearbyStoreEditIntroContract.View provideViewFor(NearbyStoreEditIntroModule module) {
    return checkedView(module);
  }

  public static NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroViewFactory create(NearbyStoreEditIntroModule module) {
    return new NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroViewFactory(module);
  }

  /**
   * A null View, for example from a module built with null, fails here with NullPointerException
   * and is never injected.
   */
  public static NearbyStoreEditIntroContract.View checkedView(NearbyStoreEditIntroModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
