/*
 * Builds BankCardListModel instances from three providers. For each get it constructs the model
 * with the repository manager from the first provider, then reads the Gson and Application
 * providers and sets those fields through BankCardListModel_MembersInjector. create only stores
 * the providers in a new factory, and the static newInstance performs the assembly.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardListModel_Factory implements Factory<BankCardListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BankCardListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankCardListModel get() {
    // Every call builds a fresh model and calls get once on each provider.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BankCardListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BankCardListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BankCardListModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are injected after the constructor returns, so the constructor cannot use gson or
    // application.
    BankCardListModel instance = new BankCardListModel(repositoryManagerProvider.get());
    BankCardListModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    BankCardListModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
