/*
 * Dagger factory for WalletWithdrawModel holding Providers for the repository manager, Gson and
 * Application. Each get() returns a new model. provideInstance constructs the model with the
 * repository manager, then fills Gson and Application through WalletWithdrawModel_MembersInjector,
 * so both are null inside the constructor. The providers are only read when a build happens.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletWithdrawModel_Factory implements Factory<WalletWithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletWithdrawModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletWithdrawModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletWithdrawModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before the injector, which writes into the finished object. Each
    // provider is called once per build: repository manager, Gson, then Application.
    WalletWithdrawModel instance = new WalletWithdrawModel(repositoryManagerProvider.get());
    WalletWithdrawModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WalletWithdrawModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WalletWithdrawModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletWithdrawModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
