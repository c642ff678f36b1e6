/*
 * Dagger factory for NearbyStoreEditModel with providers for the repository manager, Gson and
 * Application. Each model is constructed with the repository manager, and the other two values are
 * then injected through NearbyStoreEditModel_MembersInjector. The static create wraps the three
 * providers in a new factory.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyStoreEditModel_Factory implements Factory<NearbyStoreEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NearbyStoreEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyStoreEditModel get() {
    // Each call builds a new model; none is kept for reuse.
    return injectModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NearbyStoreEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyStoreEditModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  public static NearbyStoreEditModel injectModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor receives only the repository manager, so gson and application stay null
    // until the two injector calls that follow. Each provider is queried once per model.
    NearbyStoreEditModel model = new NearbyStoreEditModel(repositoryManagerProvider.get());
    NearbyStoreEditModel_MembersInjector.injectGson(model, gsonProvider.get());
    NearbyStoreEditModel_MembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
