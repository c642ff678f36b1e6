/*
 * Dagger factory for WalletWithdrawHistoryModel that stores three Providers and creates a separate
 * model on every get(). provideInstance passes only the repository manager to the constructor. It
 * then assigns Gson and Application through WalletWithdrawHistoryModel_MembersInjector, which
 * leaves those fields null while the constructor runs. create and the constructor just keep the
 * providers for later builds.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletWithdrawHistoryModel_Factory implements Factory<WalletWithdrawHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletWithdrawHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletWithdrawHistoryModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletWithdrawHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model has to be constructed before its fields can be injected. Every build calls each
    // provider once, first the repository manager, then Gson, then Application.
    WalletWithdrawHistoryModel instance = new WalletWithdrawHistoryModel(repositoryManagerProvider.get());
    WalletWithdrawHistoryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WalletWithdrawHistoryModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WalletWithdrawHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletWithdrawHistoryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
