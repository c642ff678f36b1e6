/*
 * Creates LocationSelectorModel objects for dagger from three Providers stored at construction.
 * Calling get() passes those providers to newInstance, which reads each provider exactly once,
 * constructs the model around the repository manager and then fills the gson and application
 * fields via LocationSelectorModel_MembersInjector. Because the providers are read per call, every
 * request brings a new model and fresh provider lookups.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSelectorModel_Factory implements Factory<LocationSelectorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LocationSelectorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSelectorModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LocationSelectorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LocationSelectorModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LocationSelectorModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only the repository manager reaches the constructor; Gson and Application arrive afterwards,
    // so the constructor cannot depend on them.
    LocationSelectorModel instance = new LocationSelectorModel(repositoryManagerProvider.get());
    LocationSelectorModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LocationSelectorModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
