/*
 * Builds CreateNearbyStoreModel objects for dagger from Providers of the repository manager, Gson
 * and Application. The providers are stored on construction and resolved each time get() or
 * newInstance runs, with one get() call per provider per model. newInstance creates the model with
 * the repository manager and afterwards assigns Gson and Application through
 * CreateNearbyStoreModel_MembersInjector.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNearbyStoreModel_Factory implements Factory<CreateNearbyStoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateNearbyStoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateNearbyStoreModel get() {
    // A fresh model is built on every call; this class caches nothing.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CreateNearbyStoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateNearbyStoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CreateNearbyStoreModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is the only constructor argument; the model reaches its Retrofit and
    // cache services through it.
    CreateNearbyStoreModel instance = new CreateNearbyStoreModel(repositoryManagerProvider.get());
    CreateNearbyStoreModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CreateNearbyStoreModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
