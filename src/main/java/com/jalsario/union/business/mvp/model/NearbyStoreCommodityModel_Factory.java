package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new commodity model comes out of each get(); the factory keeps only the providers.
 */
public final class NearbyStoreCommodityModel_Factory implements Factory<NearbyStoreCommodityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NearbyStoreCommodityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyStoreCommodityModel get() {
    return injectModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NearbyStoreCommodityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyStoreCommodityModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  /**
   * The repository manager goes through the constructor, and Gson and Application are assigned
   * after it. The constructor therefore sees both as null. Each provider is read once per model.
   */
  public static NearbyStoreCommodityModel injectModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    NearbyStoreCommodityModel model = new NearbyStoreCommodityModel(repositoryManagerProvider.get());
    NearbyStoreCommodityModel_MembersInjector.injectGson(model, gsonProvider.get());
    NearbyStoreCommodityModel_MembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
