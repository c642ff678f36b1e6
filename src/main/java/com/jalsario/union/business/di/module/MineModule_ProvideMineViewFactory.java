/*
 * Returns the view that the given MineModule was constructed with, typed as MineContract.View,
 * each time get() is called.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return provideInstance(module);
  }

  public static MineContract.View provideInstance(MineModule module) {
    return proxyProvideMineView(module);
  }

  public static MineModule_ProvideMineViewFactory create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  public static MineContract.View proxyProvideMineView(MineModule instance) {
    // A null view stored in the module surfaces here as NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
