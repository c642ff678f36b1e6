/*
 * Dagger factory for WorkingTableModel that keeps Providers for the repository manager, Gson and
 * Application, and creates a new model on each get(). provideInstance passes the repository
 * manager to the constructor. It then injects Gson and Application through
 * WorkingTableModel_MembersInjector, so neither is set while the constructor runs. create and the
 * constructor only store the providers.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkingTableModel_Factory implements Factory<WorkingTableModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkingTableModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkingTableModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WorkingTableModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The injector writes into an existing object, so construction precedes it. Each provider is
    // read once per build: repository manager, Gson, Application.
    WorkingTableModel instance = new WorkingTableModel(repositoryManagerProvider.get());
    WorkingTableModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WorkingTableModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WorkingTableModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkingTableModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
