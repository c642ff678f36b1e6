/*
 * Builds AccountSettingModel instances from three providers. Each get call takes a repository
 * manager from its provider and passes it to the constructor, then takes a Gson and an Application
 * and stores them through AccountSettingModel_MembersInjector. create wraps the providers in a new
 * factory, and newInstance does the same assembly without a factory instance.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingModel_Factory implements Factory<AccountSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountSettingModel get() {
    // Nothing is cached here, so each call returns a distinct model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AccountSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountSettingModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AccountSettingModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The two fields are assigned only after the constructor returns, so the constructor sees gson
    // and application as null and must not use them.
    AccountSettingModel instance = new AccountSettingModel(repositoryManagerProvider.get());
    AccountSettingModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    AccountSettingModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
