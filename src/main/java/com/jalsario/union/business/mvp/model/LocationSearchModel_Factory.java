/*
 * Produces LocationSearchModel objects through the dagger Factory interface. The three
 * javax.inject Providers are kept from construction and each is queried once per model, only when
 * get() or newInstance runs. The model is built with the repository manager and then receives Gson
 * and Application from LocationSearchModel_MembersInjector, in that order.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchModel_Factory implements Factory<LocationSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LocationSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSearchModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Equivalent to calling the constructor; both just store the providers without querying them.
   */
  public static LocationSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LocationSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LocationSearchModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    LocationSearchModel instance = new LocationSearchModel(repositoryManagerProvider.get());
    LocationSearchModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Last step before return; after it the model holds all three dependencies.
    LocationSearchModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
