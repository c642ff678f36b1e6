/*
 * Builds MineModel instances for Dagger from three providers. The repository manager goes into the
 * constructor, and gson and application are then set through MineModel_MembersInjector. The static
 * create and injectModel let callers get a factory or a model without calling the constructor
 * themselves.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // Nothing is cached: every get() constructs a new model and queries each provider again.
    return injectModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  public static MineModel injectModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are assigned only after construction, so gson and application are still null
    // while the constructor runs.
    MineModel model = new MineModel(repositoryManagerProvider.get());
    MineModel_MembersInjector.injectGson(model, gsonProvider.get());
    MineModel_MembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
