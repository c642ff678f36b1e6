/*
 * Supplies the store-settings View to a Dagger graph. provideView, provideViewFor and checkedView
 * all end in the module's getView(), with a null result rejected by NullPointerException.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyStoreSettingModule_ProvideStoreSettingViewFactory implements Factory {
  private final NearbyStoreSettingModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public NearbyStoreSettingModule_ProvideStoreSettingViewFactory(NearbyStoreSettingModule module) {
    this.module = module;
  }

  public NearbyStoreSettingContract.View provideView() {
    return provideViewFor(module);
  }

  /**
   * Static entry that needs only the module; same result as the instance method.
   */
  public static NearbyStoreSettingContract.View provideViewFor(NearbyStoreSettingModule module) {
    return checkedView(module);
  }

  public static NearbyStoreSettingModule_ProvideStoreSettingViewFactory create(NearbyStoreSettingModule module) {
    return new NearbyStoreSettingModule_ProvideStoreSettingViewFactory(module);
  }

  public static NearbyStoreSettingContract.View checkedView(NearbyStoreSettingModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
