/*
 * Dagger factory for WalletIncomeHistoryModel that holds three Providers and builds a new model on
 * each get(). provideInstance first calls the constructor with the repository manager. It then
 * sets the Gson and Application fields through WalletIncomeHistoryModel_MembersInjector, so those
 * fields are still null while the constructor runs. create and the constructor only store the
 * providers, and nothing is fetched from them until get().
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletIncomeHistoryModel_Factory implements Factory<WalletIncomeHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletIncomeHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletIncomeHistoryModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletIncomeHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction has to come first because the injector writes to fields of an existing
    // instance. Each provider's get() is called once per build, in the order repository manager,
    // Gson, Application.
    WalletIncomeHistoryModel instance = new WalletIncomeHistoryModel(repositoryManagerProvider.get());
    WalletIncomeHistoryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WalletIncomeHistoryModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WalletIncomeHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletIncomeHistoryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
