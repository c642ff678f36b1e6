/*
 * Supplies MineContract.Model by fetching a MineModel from the held provider and returning it
 * through MineModule.bindModel, which only changes its static type. Both get() and the static
 * provideInstance take this route, so either can be used with the same module and provider.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.MineContract;
import com.jalsario.union.business.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Source of the MineModel instances; it is queried once per get() or provideInstance call.
   */
  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MineContract.Model provideInstance(
      MineModule module, Provider<MineModel> modelProvider) {
    return proxyProvideMineModel(module, modelProvider.get());
  }

  public static MineModule_ProvideMineModelFactory create(
      MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  public static MineContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    // Throws NullPointerException with this message if bindModel yields null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
