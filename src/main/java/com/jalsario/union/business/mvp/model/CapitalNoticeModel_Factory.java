/*
 * Assembles CapitalNoticeModel instances from three providers. Each get builds the model with the
 * repository manager from the first provider, then takes a Gson and an Application and stores them
 * through CapitalNoticeModel_MembersInjector. create wraps the providers in a new factory, and
 * newInstance does the same work without a factory.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapitalNoticeModel_Factory implements Factory<CapitalNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CapitalNoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CapitalNoticeModel get() {
    // Nothing is reused between calls, so every call gives a distinct model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CapitalNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CapitalNoticeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CapitalNoticeModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before injection, so it sees gson and application as null and must not
    // depend on them.
    CapitalNoticeModel instance = new CapitalNoticeModel(repositoryManagerProvider.get());
    CapitalNoticeModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    CapitalNoticeModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
