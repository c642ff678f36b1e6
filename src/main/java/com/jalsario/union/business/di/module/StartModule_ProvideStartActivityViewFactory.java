/*
 * Hands the view held by a StartModule to the injection graph. get() calls provideView, which
 * forwards to provideNonNullView, so every path reads StartModule.getView(). The only state is the
 * module reference, so each call returns whatever the module holds at that moment.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link StartContract.View}.
 */
public final class StartModule_ProvideStartActivityViewFactory implements Factory<StartContract.View> {
  private final StartModule module;

  public StartModule_ProvideStartActivityViewFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartContract.View get() {
    return provideView(module);
  }

  public static StartContract.View provideView(StartModule instance) {
    return provideNonNullView(instance);
  }

  public static StartModule_ProvideStartActivityViewFactory create(StartModule module) {
    return new StartModule_ProvideStartActivityViewFactory(module);
  }

  public static StartContract.View provideNonNullView(StartModule instance) {
    // Throws a NullPointerException with this message when the module holds no view, for example
    // when it was built with null.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
