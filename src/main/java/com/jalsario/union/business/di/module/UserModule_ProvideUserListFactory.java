/*
 * Supplies a List<User> from UserModule.provideUserList. get() calls provideUserList, which calls
 * provideNonNullUserList, where the module's result is checked for null. Because the module
 * creates an ArrayList each time, every get() yields a separate empty list.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * A creation functor for instances of {@link List} of {@link User}.
 */
public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  private final UserModule module;

  public UserModule_ProvideUserListFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public List<User> get() {
    return provideUserList(module);
  }

  public static List<User> provideUserList(UserModule instance) {
    return provideNonNullUserList(instance);
  }

  public static UserModule_ProvideUserListFactory create(UserModule module) {
    return new UserModule_ProvideUserListFactory(module);
  }

  public static List<User> provideNonNullUserList(UserModule instance) {
    // Throws a NullPointerException with this message if the module ever returns null instead of a
    // list.
    return Preconditions.checkNotNull(
        instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
