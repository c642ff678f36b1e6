/*
 * Supplies the photo-editing View to a Dagger graph. Every get() reaches checkedView through
 * provideView and provideViewFor, and returns the module's stored View only if it is non-null.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoViewFactory implements Factory {
  private final NearbyStoreEditPhotoModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoViewFactory(NearbyStoreEditPhotoModule module) {
    this.module = module;
  }

  public NearbyStoreEditPhotoContract.View provideView() {
    return provideViewFor(module);
  }

  public static NearbyStoreEditPhotoContract.View provideViewFor(NearbyStoreEditPhotoModule module) {
    return checkedView(module);
  }

  public static NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoViewFactory create(NearbyStoreEditPhotoModule module) {
    return new NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoViewFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message when the module was built with a null View.
   */
  public static NearbyStoreEditPhotoContract.View checkedView(NearbyStoreEditPhotoModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
