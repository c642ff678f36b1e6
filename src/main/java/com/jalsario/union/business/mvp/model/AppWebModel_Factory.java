/*
 * Produces AppWebModel instances from three providers. Each get constructs the model with the
 * provided repository manager, then obtains Gson and Application and hands them to
 * AppWebModel_MembersInjector to set the fields. create wraps the providers in a factory, and
 * newInstance runs the same steps without one.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWebModel_Factory implements Factory<AppWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppWebModel get() {
    // Nothing is kept between calls, so each one returns a new model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AppWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppWebModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AppWebModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor finishes before the fields are injected, so it sees gson and application as
    // null.
    AppWebModel instance = new AppWebModel(repositoryManagerProvider.get());
    AppWebModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    AppWebModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
