/*
 * Exposes the UserContract.View stored in a UserModule. get() calls provideView, which calls
 * provideNonNullView, which reads getView() and rejects null. The factory's only state is the
 * module reference.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link UserContract.View}.
 */
public final class UserModule_ProvideUserViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    return provideView(module);
  }

  public static UserContract.View provideView(UserModule instance) {
    return provideNonNullView(instance);
  }

  public static UserModule_ProvideUserViewFactory create(UserModule module) {
    return new UserModule_ProvideUserViewFactory(module);
  }

  public static UserContract.View provideNonNullView(UserModule instance) {
    // A UserModule built with a null view makes this throw a NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
