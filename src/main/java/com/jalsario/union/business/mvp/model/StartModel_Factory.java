package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for StartModel. newInstance constructs the model with the repository manager,
 * then injects gson followed by application. Every get() resolves the providers again and returns
 * a new model.
 */
public final class StartModel_Factory implements Factory<StartModel> {
  /**
   * Providers rather than values, so nothing is resolved until a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StartModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Stores the providers without querying any of them.
   */
  public static StartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StartModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StartModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Injection follows construction, so the constructor cannot see gson or application.
    StartModel instance = new StartModel(repositoryManagerProvider.get());
    StartModel_MembersInjector.injectGson(instance, gsonProvider.get());
    StartModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
