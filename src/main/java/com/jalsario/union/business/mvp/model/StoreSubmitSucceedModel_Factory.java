package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for StoreSubmitSucceedModel. newInstance passes the repository manager to the
 * constructor, then injects gson and then application. Each get() resolves the providers again and
 * returns a new model, so nothing is cached here.
 */
public final class StoreSubmitSucceedModel_Factory implements Factory<StoreSubmitSucceedModel> {
  /**
   * Held as providers, so values are obtained only when a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreSubmitSucceedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreSubmitSucceedModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static creator that wraps the providers without asking any of them for a value.
   */
  public static StoreSubmitSucceedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreSubmitSucceedModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StoreSubmitSucceedModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model exists before its fields are injected, so its constructor sees gson and
    // application as null.
    StoreSubmitSucceedModel instance = new StoreSubmitSucceedModel(repositoryManagerProvider.get());
    StoreSubmitSucceedModel_MembersInjector.injectGson(instance, gsonProvider.get());
    StoreSubmitSucceedModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
