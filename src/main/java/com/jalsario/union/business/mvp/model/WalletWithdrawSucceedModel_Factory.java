/*
 * Dagger factory for WalletWithdrawSucceedModel that stores three Providers and builds a new model
 * whenever get() is called. provideInstance calls the constructor with only the repository
 * manager. It then sets Gson and Application through WalletWithdrawSucceedModel_MembersInjector,
 * so those fields are unset during construction. The constructor and create read no provider.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletWithdrawSucceedModel_Factory implements Factory<WalletWithdrawSucceedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletWithdrawSucceedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletWithdrawSucceedModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletWithdrawSucceedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Injection needs an already built instance, so the constructor comes first. Each provider is
    // asked once per build, in the order repository manager, Gson, Application.
    WalletWithdrawSucceedModel instance = new WalletWithdrawSucceedModel(repositoryManagerProvider.get());
    WalletWithdrawSucceedModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WalletWithdrawSucceedModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WalletWithdrawSucceedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletWithdrawSucceedModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
