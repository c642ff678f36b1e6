/*
 * Yields the main contract's Model by taking a MainModel from the injected provider and passing it
 * through MainModule.bindModel, which returns it typed as MainContract.Model. get() and the static
 * provideInstance follow the same path, so code that holds only the module and a provider gets the
 * same result without creating a factory.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.MainContract;
import com.jalsario.union.business.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(
      MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MainContract.Model provideInstance(
      MainModule module, Provider<MainModel> modelProvider) {
    // modelProvider.get() runs once per call, so each request asks the provider afresh.
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model proxyProvideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
