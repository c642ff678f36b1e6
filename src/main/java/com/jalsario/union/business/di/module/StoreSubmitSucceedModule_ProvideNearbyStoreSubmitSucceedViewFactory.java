/*
 * Supplies the StoreSubmitSucceedContract.View held by a StoreSubmitSucceedModule. get() calls
 * provideView, which calls provideNonNullView, which reads the module's getView() and rejects
 * null. The module reference is the only state, so the result follows whatever view the module was
 * constructed with.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StoreSubmitSucceedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link StoreSubmitSucceedContract.View}.
 */
public final class StoreSubmitSucceedModule_ProvideNearbyStoreSubmitSucceedViewFactory implements Factory<StoreSubmitSucceedContract.View> {
  private final StoreSubmitSucceedModule module;

  /**
   * Keeps only the module; no view is read until get() is called.
   */
  public StoreSubmitSucceedModule_ProvideNearbyStoreSubmitSucceedViewFactory(
      StoreSubmitSucceedModule module) {
    this.module = module;
  }

  @Override
  public StoreSubmitSucceedContract.View get() {
    return provideView(module);
  }

  public static StoreSubmitSucceedContract.View provideView(StoreSubmitSucceedModule instance) {
    return provideNonNullView(instance);
  }

  public static StoreSubmitSucceedModule_ProvideNearbyStoreSubmitSucceedViewFactory create(
      StoreSubmitSucceedModule module) {
    return new StoreSubmitSucceedModule_ProvideNearbyStoreSubmitSucceedViewFactory(module);
  }

  public static StoreSubmitSucceedContract.View provideNonNullView(
      StoreSubmitSucceedModule instance) {
    // Throws a NullPointerException with this message when getView() yields null, so a module
    // built with a null view fails at injection time.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
