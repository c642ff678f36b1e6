/*
 * Creates AppMessageSettingModel instances from three providers. On each get it builds the model
 * with the repository manager from the first provider, then reads the Gson and Application
 * providers and writes their values into the model through AppMessageSettingModel_MembersInjector.
 * create only stores the providers in a new factory, and the static newInstance holds the actual
 * assembly steps.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMessageSettingModel_Factory implements Factory<AppMessageSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppMessageSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppMessageSettingModel get() {
    // Each call builds a new model and calls get once on each of the three providers.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AppMessageSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppMessageSettingModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AppMessageSettingModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Injection happens after construction, so the AppMessageSettingModel constructor cannot rely
    // on gson or application being set.
    AppMessageSettingModel instance = new AppMessageSettingModel(repositoryManagerProvider.get());
    AppMessageSettingModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    AppMessageSettingModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
