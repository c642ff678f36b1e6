/*
 * Exposes the create-store Model through the Factory interface. get() fetches a CreateStoreModel
 * from modelProvider, runs it through CreateStoreModule.provideModel, and null-checks the result.
 * The provider is consulted on every call, with no caching here.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CreateStoreContract;
import com.jalsario.union.business.mvp.model.CreateStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStoreModule_ProvideCreateStoreModelFactory implements Factory<CreateStoreContract.Model> {
  private final CreateStoreModule module;

  private final Provider<CreateStoreModel> modelProvider;

  public CreateStoreModule_ProvideCreateStoreModelFactory(CreateStoreModule module,
      Provider<CreateStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateStoreContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static CreateStoreContract.Model provideModel(CreateStoreModule module,
      Provider<CreateStoreModel> modelProvider) {
    // Querying the provider here means the model is only built once a Model is actually requested.
    return provideModelNonNull(module, modelProvider.get());
  }

  public static CreateStoreModule_ProvideCreateStoreModelFactory create(CreateStoreModule module,
      Provider<CreateStoreModel> modelProvider) {
    return new CreateStoreModule_ProvideCreateStoreModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the model is null; with the shown module, that happens only
   * when the provider returned null.
   */
  public static CreateStoreContract.Model provideModelNonNull(CreateStoreModule module,
      CreateStoreModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
