/*
 * Dagger factory that builds a UserModel from a Provider of IRepositoryManager. get() delegates to
 * the static provideInstance, which reads the provider and calls the constructor.
 */
package com.jalsario.union.business.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Nothing is cached here: every call asks the provider again and returns a new UserModel.
   */
  public static UserModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserModel(repositoryManagerProvider.get());
  }

  public static UserModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserModel_Factory(repositoryManagerProvider);
  }
}
