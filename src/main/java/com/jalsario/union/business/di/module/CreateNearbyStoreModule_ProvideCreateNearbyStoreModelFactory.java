/*
 * Exposes the create-nearby-store Model through the Factory interface. get() obtains a
 * CreateNearbyStoreModel from modelProvider, routes it through
 * CreateNearbyStoreModule.provideModel, and returns the null-checked result. Nothing is cached, so
 * sharing of instances follows whatever the provider does.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CreateNearbyStoreContract;
import com.jalsario.union.business.mvp.model.CreateNearbyStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateNearbyStoreModule_ProvideCreateNearbyStoreModelFactory implements Factory<CreateNearbyStoreContract.Model> {
  private final CreateNearbyStoreModule module;

  private final Provider<CreateNearbyStoreModel> modelProvider;

  public CreateNearbyStoreModule_ProvideCreateNearbyStoreModelFactory(
      CreateNearbyStoreModule module, Provider<CreateNearbyStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateNearbyStoreContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static CreateNearbyStoreContract.Model provideModel(CreateNearbyStoreModule module,
      Provider<CreateNearbyStoreModel> modelProvider) {
    // The provider is asked for the model on every call. A failure while building the model
    // propagates out of get().
    return provideModelNonNull(module, modelProvider.get());
  }

  public static CreateNearbyStoreModule_ProvideCreateNearbyStoreModelFactory create(
      CreateNearbyStoreModule module, Provider<CreateNearbyStoreModel> modelProvider) {
    return new CreateNearbyStoreModule_ProvideCreateNearbyStoreModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with this message when the model is null. Since provideModel
   * returns its argument, this occurs only when the provider supplied null.
   */
  public static CreateNearbyStoreContract.Model provideModelNonNull(
      CreateNearbyStoreModule module, CreateNearbyStoreModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
