/*
 * Produces a UserContract.Model by fetching a UserModel from a Provider and passing it through
 * UserModule.bindModel. get() calls getModelFromProvider, which asks the provider once per call
 * and forwards the model to provideModel. provideModel returns the module's result after a null
 * check. create builds the factory from the module and provider.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.UserContract;
import com.jalsario.union.business.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link UserModule#bindModel(UserModel)}.
 */
public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  /**
   * Queried on every get(); the factory holds no cached model, so sharing depends on the provider.
   */
  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideUserModelFactory(
      UserModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    return getModelFromProvider(module, modelProvider);
  }

  public static UserContract.Model getModelFromProvider(
      UserModule instance, Provider<UserModel> modelProvider) {
    // The provider runs first; an exception raised while creating the UserModel leaves bindModel
    // uncalled.
    return provideModel(instance, modelProvider.get());
  }

  public static UserModule_ProvideUserModelFactory create(
      UserModule module, Provider<UserModel> modelProvider) {
    return new UserModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static UserContract.Model provideModel(
      UserModule instance, UserModel model) {
    // bindModel returns its argument unchanged, so this fails only when the provider handed over
    // null.
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
