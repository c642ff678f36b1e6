/*
 * Assembles AppSettingModel objects from three providers. get first constructs the model with the
 * provided repository manager, then fetches Gson and Application from their providers and assigns
 * them via AppSettingModel_MembersInjector. create returns a factory that holds the providers, and
 * newInstance performs the assembly statically.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingModel_Factory implements Factory<AppSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSettingModel get() {
    // No instance is reused, so every call gives a fresh model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AppSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppSettingModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AppSettingModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // gson and application stay null until the two injector calls below, so the constructor runs
    // without them.
    AppSettingModel instance = new AppSettingModel(repositoryManagerProvider.get());
    AppSettingModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    AppSettingModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
