/*
 * Creates CoinModel objects for dagger by holding Providers for the repository manager, Gson and
 * Application, and resolving them only when a model is requested. newInstance constructs the model
 * from the repository manager, then hands the Gson and Application to CoinModel_MembersInjector,
 * so CoinModel's constructor cannot see those two values. create and the public constructor are
 * interchangeable ways to obtain the factory.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinModel_Factory implements Factory<CoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CoinModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoinModel get() {
    CoinModel instance = newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  public static CoinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoinModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CoinModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Providers are read in this order: repository manager, Gson, Application; if one throws, the
    // exception propagates and no model is returned.
    CoinModel instance = new CoinModel(repositoryManagerProvider.get());
    CoinModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CoinModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
