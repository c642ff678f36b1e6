/*
 * Makes CreateStoreModel objects for dagger, holding Providers for the repository manager, Gson
 * and Application and resolving them only when a model is built. Both get() and the static
 * newInstance lead to the same two steps: construct the model with the repository manager, then
 * set its gson and application fields through CreateStoreModel_MembersInjector.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStoreModel_Factory implements Factory<CreateStoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateStoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateStoreModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CreateStoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateStoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CreateStoreModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Construction comes first, so the injected values are absent inside the constructor; if any
    // provider throws, the exception propagates and no model is returned.
    CreateStoreModel instance = new CreateStoreModel(repositoryManagerProvider.get());
    CreateStoreModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CreateStoreModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
