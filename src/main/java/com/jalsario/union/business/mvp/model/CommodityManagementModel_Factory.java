/*
 * Supplies CommodityManagementModel objects to dagger, keeping three javax.inject Providers and
 * asking them for values only at build time rather than when the factory is created. get()
 * delegates entirely to the static newInstance, which can also be called without a factory object.
 * That method constructs the model around the repository manager and then writes Gson and
 * Application into it via CommodityManagementModel_MembersInjector.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityManagementModel_Factory implements Factory<CommodityManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommodityManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommodityManagementModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommodityManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommodityManagementModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommodityManagementModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    CommodityManagementModel instance = new CommodityManagementModel(repositoryManagerProvider.get());
    // Field injection happens after the constructor, so the model's constructor has no access to
    // these values; whatever the providers return, including null, is stored without a check.
    CommodityManagementModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CommodityManagementModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
