/*
 * Builds CoinConversionSucceedModel instances from three providers. On each get it constructs the
 * model with the provided repository manager, then asks the Gson and Application providers for
 * values and writes them into the model through CoinConversionSucceedModel_MembersInjector. create
 * only stores the providers in a new factory, and the static newInstance holds the assembly steps.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinConversionSucceedModel_Factory implements Factory<CoinConversionSucceedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CoinConversionSucceedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoinConversionSucceedModel get() {
    // Each call builds a new model and calls get once on every provider.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CoinConversionSucceedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoinConversionSucceedModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CoinConversionSucceedModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are set only after this constructor call, so the constructor must not read gson
    // or application.
    CoinConversionSucceedModel instance = new CoinConversionSucceedModel(repositoryManagerProvider.get());
    CoinConversionSucceedModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    CoinConversionSucceedModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
