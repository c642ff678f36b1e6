/*
 * Dagger Factory that builds a NearbyStoreEditPhotoModel from three providers. The repository
 * manager goes into the constructor, then the members injector fills gson and then application.
 * Every get() goes through newInstance, which asks each provider again and returns a new model, so
 * the factory caches nothing itself.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyStoreEditPhotoModel_Factory implements Factory<NearbyStoreEditPhotoModel> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() or
   * newInstance runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NearbyStoreEditPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyStoreEditPhotoModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only wraps the providers; none of them is queried at creation time.
   */
  public static NearbyStoreEditPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyStoreEditPhotoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NearbyStoreEditPhotoModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is constructed before either field injection, so its constructor cannot use gson
    // or application; both are still null at that point.
    NearbyStoreEditPhotoModel instance = new NearbyStoreEditPhotoModel(repositoryManagerProvider.get());
    NearbyStoreEditPhotoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    NearbyStoreEditPhotoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
