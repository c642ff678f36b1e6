/*
 * Supplies a StartContract.Model by pulling a StartModel from a Provider and passing it through
 * StartModule.provideModel. get() delegates to the static getModelFromProvider, which calls the
 * provider once per call and hands the result to provideModel. provideModel then throws a
 * NullPointerException with the fixed message if the module returns null. The static create and
 * provideModel let callers build the factory or reuse the null check without holding an instance.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StartContract;
import com.jalsario.union.business.mvp.model.StartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link StartModel}.
 */
public final class StartModule_ProvideStartActivityModelFactory implements Factory<StartContract.Model> {
  private final StartModule module;

  /**
   * Queried on every get(), so whether callers see a new or a shared StartModel depends on the
   * Provider passed in, not on this factory.
   */
  private final Provider<StartModel> modelProvider;

  public StartModule_ProvideStartActivityModelFactory(
      StartModule module, Provider<StartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StartContract.Model get() {
    return getModelFromProvider(module, modelProvider);
  }

  public static StartContract.Model getModelFromProvider(
      StartModule instance, Provider<StartModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static StartModule_ProvideStartActivityModelFactory create(
      StartModule module, Provider<StartModel> modelProvider) {
    return new StartModule_ProvideStartActivityModelFactory(module, modelProvider);
  }

  public static StartContract.Model provideModel(
      StartModule instance, StartModel model) {
    // A null from StartModule.provideModel stops here with a NullPointerException instead of
    // reaching whoever asked for the Model.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
