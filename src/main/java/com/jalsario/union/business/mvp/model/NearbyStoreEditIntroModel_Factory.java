/*
 * Dagger factory for NearbyStoreEditIntroModel. It stores providers for the repository manager,
 * Gson and Application, constructs each model with the repository manager, and then injects gson
 * and application through NearbyStoreEditIntroModel_MembersInjector. The static create builds a
 * factory from the three providers.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyStoreEditIntroModel_Factory implements Factory<NearbyStoreEditIntroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NearbyStoreEditIntroModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyStoreEditIntroModel get() {
    // No caching: each get() yields a separate model.
    return injectModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NearbyStoreEditIntroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyStoreEditIntroModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  public static NearbyStoreEditIntroModel injectModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Because injection follows construction, gson and application are not available inside the
    // constructor; each provider is asked once per model.
    NearbyStoreEditIntroModel model = new NearbyStoreEditIntroModel(repositoryManagerProvider.get());
    NearbyStoreEditIntroModel_MembersInjector.injectGson(model, gsonProvider.get());
    NearbyStoreEditIntroModel_MembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
