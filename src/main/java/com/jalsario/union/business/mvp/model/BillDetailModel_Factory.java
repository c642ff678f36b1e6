/*
 * Creates BillDetailModel objects from three providers. get constructs the model with the provided
 * repository manager, then fetches Gson and Application and assigns them via
 * BillDetailModel_MembersInjector. create returns a factory that holds the providers, and the
 * static newInstance carries out the steps.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDetailModel_Factory implements Factory<BillDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BillDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillDetailModel get() {
    // No instance is cached, so each call returns a new model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BillDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BillDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BillDetailModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // gson and application are still null while the constructor runs, because they are injected
    // only after it returns.
    BillDetailModel instance = new BillDetailModel(repositoryManagerProvider.get());
    BillDetailModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    BillDetailModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
