/*
 * Exposes the view stored in a StoreNoticeModule as a StoreNoticeContract.View. get(), provideView
 * and provideNonNullView form a chain that ends in StoreNoticeModule.getView(), guarded by a null
 * check. The factory holds only the module, so every call reflects the module's current view.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StoreNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link StoreNoticeContract.View}.
 */
public final class StoreNoticeModule_ProvideStoreNoticeViewFactory implements Factory<StoreNoticeContract.View> {
  private final StoreNoticeModule module;

  public StoreNoticeModule_ProvideStoreNoticeViewFactory(StoreNoticeModule module) {
    this.module = module;
  }

  @Override
  public StoreNoticeContract.View get() {
    return provideView(module);
  }

  public static StoreNoticeContract.View provideView(StoreNoticeModule instance) {
    return provideNonNullView(instance);
  }

  public static StoreNoticeModule_ProvideStoreNoticeViewFactory create(StoreNoticeModule module) {
    return new StoreNoticeModule_ProvideStoreNoticeViewFactory(module);
  }

  public static StoreNoticeContract.View provideNonNullView(
      StoreNoticeModule instance) {
    // A module constructed with a null view makes every call here throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
