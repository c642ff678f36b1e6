/*
 * Supplies the sign-in View to a Dagger graph. Every get() ends in the module's getView() and
 * throws NullPointerException with the fixed message if that returns null.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInModule_ProvideSignInViewFactory implements Factory {
  private final SignInModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public SignInModule_ProvideSignInViewFactory(SignInModule module) {
    this.module = module;
  }

  public SignInContract.View provideView() {
    return provideViewFor(module);
  }

  public static SignInContract.View provideViewFor(SignInModule module) {
    return checkedView(module);
  }

  public static SignInModule_ProvideSignInViewFactory create(SignInModule module) {
    return new SignInModule_ProvideSignInViewFactory(module);
  }

  /**
   * The module keeps one View, so repeated calls return the same reference.
   */
  public static SignInContract.View checkedView(SignInModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
