/*
 * Supplies a RecyclerView.LayoutManager from UserModule.provideLayoutManager. get() calls
 * provideLayoutManager, which forwards to provideNonNullLayoutManager, where the module result is
 * checked for null. Each call asks the module again, and the module constructs a new
 * GridLayoutManager every time.
 */
package com.jalsario.union.business.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link RecyclerView.LayoutManager}.
 */
public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final UserModule module;

  public UserModule_ProvideLayoutManagerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(UserModule instance) {
    return provideNonNullLayoutManager(instance);
  }

  public static UserModule_ProvideLayoutManagerFactory create(UserModule module) {
    return new UserModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideNonNullLayoutManager(UserModule instance) {
    // The module builds this from view.getFragmentActivity(), so a null view fails inside the
    // module before this check runs.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
