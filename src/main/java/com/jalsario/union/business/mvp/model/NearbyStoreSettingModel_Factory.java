package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for NearbyStoreSettingModel holding three providers. newInstance constructs the
 * model with the repository manager and then injects gson followed by application. Each get()
 * resolves all three providers again and yields a new model.
 */
public final class NearbyStoreSettingModel_Factory implements Factory<NearbyStoreSettingModel> {
  /**
   * Kept as providers so resolution is deferred until a model is actually requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NearbyStoreSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyStoreSettingModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static creator that just stores the providers; no provider is asked for a value here.
   */
  public static NearbyStoreSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyStoreSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NearbyStoreSettingModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes before field injection, so gson and application are null inside the
    // constructor.
    NearbyStoreSettingModel instance = new NearbyStoreSettingModel(repositoryManagerProvider.get());
    NearbyStoreSettingModel_MembersInjector.injectGson(instance, gsonProvider.get());
    NearbyStoreSettingModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
