package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for NoticeModel. newInstance constructs the model with the repository manager,
 * then injects gson and application in that order. Each get() queries all providers again and
 * returns a new model.
 */
public final class NoticeModel_Factory implements Factory<NoticeModel> {
  /**
   * Providers are held, not values, so lookups wait until get() or newInstance.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Wraps the providers without querying any of them.
   */
  public static NoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoticeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NoticeModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Fields are injected only after construction, so the constructor sees gson and application as
    // null.
    NoticeModel instance = new NoticeModel(repositoryManagerProvider.get());
    NoticeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    NoticeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
