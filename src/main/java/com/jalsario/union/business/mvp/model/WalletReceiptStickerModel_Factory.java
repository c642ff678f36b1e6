/*
 * Dagger factory for WalletReceiptStickerModel that stores three Providers and builds a new model
 * each time get() is called. provideInstance calls the constructor with the repository manager
 * alone. It then sets Gson and Application through WalletReceiptStickerModel_MembersInjector, so
 * neither field is set during construction. Nothing is read from the providers until a build is
 * requested.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletReceiptStickerModel_Factory implements Factory<WalletReceiptStickerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletReceiptStickerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletReceiptStickerModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletReceiptStickerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Order matters: the injector needs an existing instance. Each provider is asked once per
    // build, for the repository manager, then Gson, then Application.
    WalletReceiptStickerModel instance = new WalletReceiptStickerModel(repositoryManagerProvider.get());
    WalletReceiptStickerModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WalletReceiptStickerModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WalletReceiptStickerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletReceiptStickerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
