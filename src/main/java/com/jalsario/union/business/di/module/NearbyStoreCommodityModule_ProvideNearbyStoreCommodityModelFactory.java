/*
 * Provides NearbyStoreCommodityContract.Model. Each get() obtains a NearbyStoreCommodityModel from
 * modelProvider and returns it through the module's bindModel, which only narrows the object to
 * the contract interface. The static provideInstance and proxy method carry out the same steps for
 * callers that already hold a module and a provider.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;
import com.jalsario.union.business.mvp.model.NearbyStoreCommodityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyStoreCommodityModule_ProvideNearbyStoreCommodityModelFactory implements Factory<NearbyStoreCommodityContract.Model> {
  private final NearbyStoreCommodityModule module;

  /**
   * Source of the concrete commodity model, asked once per request and never cached here.
   */
  private final Provider<NearbyStoreCommodityModel> modelProvider;

  public NearbyStoreCommodityModule_ProvideNearbyStoreCommodityModelFactory(
      NearbyStoreCommodityModule module, Provider<NearbyStoreCommodityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NearbyStoreCommodityContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NearbyStoreCommodityContract.Model provideInstance(
      NearbyStoreCommodityModule module, Provider<NearbyStoreCommodityModel> modelProvider) {
    // Provider first, module second: bindModel always receives whatever object the provider has
    // just produced.
    return proxyProvideNearbyStoreCommodityModel(module, modelProvider.get());
  }

  public static NearbyStoreCommodityModule_ProvideNearbyStoreCommodityModelFactory create(
      NearbyStoreCommodityModule module, Provider<NearbyStoreCommodityModel> modelProvider) {
    return new NearbyStoreCommodityModule_ProvideNearbyStoreCommodityModelFactory(module, modelProvider);
  }

  public static NearbyStoreCommodityContract.Model proxyProvideNearbyStoreCommodityModel(
      NearbyStoreCommodityModule instance, NearbyStoreCommodityModel model) {
    // NullPointerException with this message if bindModel gives back null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
