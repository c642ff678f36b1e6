package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for StoreNoticeModel. newInstance builds the model with the repository manager,
 * then injects gson and application in that order. Each get() queries all three providers anew and
 * returns a new model.
 */
public final class StoreNoticeModel_Factory implements Factory<StoreNoticeModel> {
  /**
   * Providers are kept so resolution waits until get() or newInstance runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreNoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreNoticeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static creator that only stores the providers; none is queried here.
   */
  public static StoreNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreNoticeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StoreNoticeModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction happens before injection, so gson and application are null inside the
    // constructor.
    StoreNoticeModel instance = new StoreNoticeModel(repositoryManagerProvider.get());
    StoreNoticeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    StoreNoticeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
