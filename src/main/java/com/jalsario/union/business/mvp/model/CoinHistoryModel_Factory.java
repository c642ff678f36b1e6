/*
 * Produces CoinHistoryModel objects through the dagger Factory interface, using three javax.inject
 * Providers held since construction. The providers are not queried when the factory is made. Each
 * get() passes them to newInstance, which asks each provider once, builds the model with the
 * repository manager, and then sets gson and application through CoinHistoryModel_MembersInjector.
 * Because injection follows construction, the injected Gson and Application are not yet assigned
 * while the model's constructor runs.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinHistoryModel_Factory implements Factory<CoinHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CoinHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoinHistoryModel get() {
    // Each call builds a separate model; the factory keeps no instance between calls.
    CoinHistoryModel instance =
        newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  public static CoinHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoinHistoryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CoinHistoryModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    CoinHistoryModel instance = new CoinHistoryModel(repositoryManagerProvider.get());
    CoinHistoryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CoinHistoryModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
