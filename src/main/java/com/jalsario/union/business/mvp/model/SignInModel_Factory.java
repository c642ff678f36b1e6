package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for SignInModel. newInstance calls the constructor with the repository manager,
 * then injects gson and application in that order. Each get() resolves every provider again and
 * returns a new model.
 */
public final class SignInModel_Factory implements Factory<SignInModel> {
  /**
   * Stored as providers so values are fetched only when a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SignInModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignInModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only wraps the providers; no value is resolved here.
   */
  public static SignInModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SignInModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SignInModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes field injection, so gson and application are null during the
    // constructor.
    SignInModel instance = new SignInModel(repositoryManagerProvider.get());
    SignInModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SignInModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
