/*
 * Dagger factory for NearbyStoreCommodityEditModel. It keeps providers for the repository manager,
 * Gson and Application. Each model is built from the repository manager, and the other two values
 * are then injected through NearbyStoreCommodityEditModel_MembersInjector. The static create only
 * wraps the three providers in a new factory.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyStoreCommodityEditModel_Factory implements Factory<NearbyStoreCommodityEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NearbyStoreCommodityEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyStoreCommodityEditModel get() {
    // Returns a fresh model on every call, because nothing is kept between calls.
    return injectModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NearbyStoreCommodityEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyStoreCommodityEditModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  public static NearbyStoreCommodityEditModel injectModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first, so gson and application are not yet set while the constructor
    // runs. Each provider is queried once per model built.
    NearbyStoreCommodityEditModel model = new NearbyStoreCommodityEditModel(repositoryManagerProvider.get());
    NearbyStoreCommodityEditModel_MembersInjector.injectGson(model, gsonProvider.get());
    NearbyStoreCommodityEditModel_MembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
