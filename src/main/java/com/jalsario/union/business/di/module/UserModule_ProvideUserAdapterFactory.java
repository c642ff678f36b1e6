/*
 * Builds a RecyclerView.Adapter by taking a List<User> from a Provider and passing it to
 * UserModule.provideUserAdapter. get() calls getAdapterFromProvider, which fetches one list per
 * call and passes it to provideAdapter. provideAdapter rejects a null adapter with a
 * NullPointerException carrying the fixed message. create and the static methods let callers do
 * the same without a factory instance.
 */
package com.jalsario.union.business.di.module;

import android.support.v7.widget.RecyclerView;

import com.jalsario.union.business.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link UserModule#provideUserAdapter(List)}.
 */
public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final UserModule module;

  /**
   * Called once per get(); whether two adapters share a list depends on this provider, not on the
   * factory.
   */
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(
      UserModule module, Provider<List<User>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return getAdapterFromProvider(module, listProvider);
  }

  public static RecyclerView.Adapter getAdapterFromProvider(
      UserModule instance, Provider<List<User>> listProvider) {
    // The list is fetched before the module runs, so the adapter is built around whatever list the
    // provider returns at this moment.
    return provideAdapter(instance, listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(
      UserModule module, Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(module, listProvider);
  }

  public static RecyclerView.Adapter provideAdapter(
      UserModule instance, List<User> list) {
    // The module wraps the list in a UserAdapter, so this check guards the module's result rather
    // than the list.
    return Preconditions.checkNotNull(
        instance.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
