/*
 * Supplies the create-nearby-store view held by a CreateNearbyStoreModule through the Factory
 * interface. get() calls provideView, which calls provideViewNonNull, which reads module.getView()
 * each time.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CreateNearbyStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateNearbyStoreModule_ProvideCreateNearbyStoreViewFactory implements Factory<CreateNearbyStoreContract.View> {
  private final CreateNearbyStoreModule module;

  public CreateNearbyStoreModule_ProvideCreateNearbyStoreViewFactory(
      CreateNearbyStoreModule module) {
    this.module = module;
  }

  @Override
  public CreateNearbyStoreContract.View get() {
    return provideView(module);
  }

  public static CreateNearbyStoreContract.View provideView(CreateNearbyStoreModule module) {
    return provideViewNonNull(module);
  }

  public static CreateNearbyStoreModule_ProvideCreateNearbyStoreViewFactory create(
      CreateNearbyStoreModule module) {
    return new CreateNearbyStoreModule_ProvideCreateNearbyStoreViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module was constructed with a null view. Otherwise it
   * returns the same view on every call.
   */
  public static CreateNearbyStoreContract.View provideViewNonNull(
      CreateNearbyStoreModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
