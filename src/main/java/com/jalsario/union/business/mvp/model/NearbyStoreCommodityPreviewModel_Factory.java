/*
 * Dagger factory for NearbyStoreCommodityPreviewModel, holding providers for the repository
 * manager, Gson and Application. Each model is built with the repository manager, and gson and
 * application are then injected through NearbyStoreCommodityPreviewModel_MembersInjector. The
 * static create returns a new factory around the same three providers.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyStoreCommodityPreviewModel_Factory implements Factory<NearbyStoreCommodityPreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NearbyStoreCommodityPreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyStoreCommodityPreviewModel get() {
    // A new model is constructed on each call, because the factory keeps no instance.
    return injectModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NearbyStoreCommodityPreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyStoreCommodityPreviewModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  public static NearbyStoreCommodityPreviewModel injectModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Fields are injected after construction, so they are null inside the constructor. Each
    // provider is queried once for every model.
    NearbyStoreCommodityPreviewModel model = new NearbyStoreCommodityPreviewModel(repositoryManagerProvider.get());
    NearbyStoreCommodityPreviewModel_MembersInjector.injectGson(model, gsonProvider.get());
    NearbyStoreCommodityPreviewModel_MembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
