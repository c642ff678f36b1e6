/*
 * Dagger factory for NearbyStoreCommodityEditSucceedModel. It holds providers for the repository
 * manager, Gson and Application. On each request it constructs the model with the repository
 * manager and then injects the other two values through
 * NearbyStoreCommodityEditSucceedModel_MembersInjector. The static create builds a factory from
 * the same three providers.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyStoreCommodityEditSucceedModel_Factory implements Factory<NearbyStoreCommodityEditSucceedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NearbyStoreCommodityEditSucceedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyStoreCommodityEditSucceedModel get() {
    // Every call builds a new model; no instance is reused.
    return injectModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NearbyStoreCommodityEditSucceedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyStoreCommodityEditSucceedModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  public static NearbyStoreCommodityEditSucceedModel injectModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor sees only the repository manager; gson and application arrive afterwards,
    // and each provider is asked once for each model.
    NearbyStoreCommodityEditSucceedModel model = new NearbyStoreCommodityEditSucceedModel(repositoryManagerProvider.get());
    NearbyStoreCommodityEditSucceedModel_MembersInjector.injectGson(model, gsonProvider.get());
    NearbyStoreCommodityEditSucceedModel_MembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
