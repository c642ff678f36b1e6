/*
 * Supplies the create-store view held by a CreateStoreModule through the Factory interface. get()
 * delegates through provideView to provideViewNonNull, which reads module.getView() on every call.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CreateStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateStoreModule_ProvideCreateStoreViewFactory implements Factory<CreateStoreContract.View> {
  private final CreateStoreModule module;

  public CreateStoreModule_ProvideCreateStoreViewFactory(CreateStoreModule module) {
    this.module = module;
  }

  @Override
  public CreateStoreContract.View get() {
    return provideView(module);
  }

  public static CreateStoreContract.View provideView(CreateStoreModule module) {
    return provideViewNonNull(module);
  }

  public static CreateStoreModule_ProvideCreateStoreViewFactory create(CreateStoreModule module) {
    return new CreateStoreModule_ProvideCreateStoreViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module holds a null view.
   */
  public static CreateStoreContract.View provideViewNonNull(CreateStoreModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
