/*
 * Dagger factory for WalletReceiptModel. It keeps Providers for the repository manager, Gson and
 * Application, and produces a fresh model on every get(). provideInstance builds the object with
 * only the repository manager, then fills the two remaining fields through
 * WalletReceiptModel_MembersInjector. Those fields therefore stay null until the constructor has
 * returned. The constructor and create only store the providers.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletReceiptModel_Factory implements Factory<WalletReceiptModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletReceiptModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletReceiptModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletReceiptModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The instance must exist before the injector can set its fields. Gson is fetched and assigned
    // before Application, each with one provider call per build.
    WalletReceiptModel instance = new WalletReceiptModel(repositoryManagerProvider.get());
    WalletReceiptModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WalletReceiptModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WalletReceiptModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletReceiptModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
