/*
 * Creates the edit-succeeded contract's Model for injection. On each get() it asks modelProvider
 * for a NearbyStoreCommodityEditSucceedModel, then passes that object to the module's bindModel,
 * which returns it unchanged but typed as NearbyStoreCommodityEditSucceedContract.Model. The
 * static provideInstance repeats this for code that holds the module and provider without a
 * factory instance.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditSucceedContract;
import com.jalsario.union.business.mvp.model.NearbyStoreCommodityEditSucceedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyStoreCommodityEditSucceedModule_ProvideNearbyStoreCommodityEditSucceedModelFactory implements Factory<NearbyStoreCommodityEditSucceedContract.Model> {
  private final NearbyStoreCommodityEditSucceedModule module;

  /**
   * Produces the concrete succeed model; this factory keeps no copy, so repeated calls reflect
   * whatever the provider returns each time.
   */
  private final Provider<NearbyStoreCommodityEditSucceedModel> modelProvider;

  public NearbyStoreCommodityEditSucceedModule_ProvideNearbyStoreCommodityEditSucceedModelFactory(
      NearbyStoreCommodityEditSucceedModule module,
      Provider<NearbyStoreCommodityEditSucceedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NearbyStoreCommodityEditSucceedContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NearbyStoreCommodityEditSucceedContract.Model provideInstance(
      NearbyStoreCommodityEditSucceedModule module,
      Provider<NearbyStoreCommodityEditSucceedModel> modelProvider) {
    // The model is fetched first and only then handed to bindModel, so the module method always
    // receives a value already produced by the provider.
    return proxyProvideNearbyStoreCommodityEditSucceedModel(module, modelProvider.get());
  }

  public static NearbyStoreCommodityEditSucceedModule_ProvideNearbyStoreCommodityEditSucceedModelFactory create(
      NearbyStoreCommodityEditSucceedModule module,
      Provider<NearbyStoreCommodityEditSucceedModel> modelProvider) {
    // Only stores its two arguments; neither the provider nor the module is called until get() or
    // provideInstance runs.
    return new NearbyStoreCommodityEditSucceedModule_ProvideNearbyStoreCommodityEditSucceedModelFactory(
        module, modelProvider);
  }

  public static NearbyStoreCommodityEditSucceedContract.Model proxyProvideNearbyStoreCommodityEditSucceedModel(
      NearbyStoreCommodityEditSucceedModule instance, NearbyStoreCommodityEditSucceedModel model) {
    // A null return from bindModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
