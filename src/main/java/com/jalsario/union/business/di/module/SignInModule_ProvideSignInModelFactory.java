/*
 * Supplies the sign-in Model to a Dagger graph. get() runs provideModel and provideModelFrom,
 * pulling one model from modelProvider, and checkedModel passes it through the module. A null
 * result throws NullPointerException with the fixed message, and nothing is kept between calls.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.SignInContract;
import com.jalsario.union.business.mvp.model.SignInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideSignInModelFactory implements Factory {
  private final SignInModule module;

  /**
   * Asked once per lookup; whether the same model repeats is up to this provider.
   */
  private final Provider<SignInModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public SignInModule_ProvideSignInModelFactory(SignInModule module, Provider<SignInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public SignInContract.Model provideModel() {
    return provideModelFrom(module, modelProvider);
  }

  public static SignInContract.Model provideModelFrom(SignInModule module, Provider<SignInModel> modelProvider) {
    return checkedModel(module, modelProvider.get());
  }

  public static SignInModule_ProvideSignInModelFactory create(SignInModule module, Provider<SignInModel> modelProvider) {
    return new SignInModule_ProvideSignInModelFactory(module, modelProvider);
  }

  /**
   * Static form taking an already obtained model, so it needs no provider.
   */
  public static SignInContract.Model checkedModel(SignInModule module, SignInModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
