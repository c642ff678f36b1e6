/*
 * Builds the commodity-edit contract's Model on demand. Each get() pulls a
 * NearbyStoreCommodityEditModel from modelProvider and passes it through the module's bindModel,
 * which returns the same object as NearbyStoreCommodityEditContract.Model. The static
 * provideInstance and proxy method expose the same steps for callers that hold the module and
 * provider directly.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditContract;
import com.jalsario.union.business.mvp.model.NearbyStoreCommodityEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyStoreCommodityEditModule_ProvideNearbyStoreCommodityEditModelFactory implements Factory<NearbyStoreCommodityEditContract.Model> {
  private final NearbyStoreCommodityEditModule module;

  /**
   * Supplies the concrete edit model; nothing is cached here, so lifetime is decided by this
   * provider.
   */
  private final Provider<NearbyStoreCommodityEditModel> modelProvider;

  public NearbyStoreCommodityEditModule_ProvideNearbyStoreCommodityEditModelFactory(
      NearbyStoreCommodityEditModule module, Provider<NearbyStoreCommodityEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NearbyStoreCommodityEditContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NearbyStoreCommodityEditContract.Model provideInstance(
      NearbyStoreCommodityEditModule module, Provider<NearbyStoreCommodityEditModel> modelProvider) {
    // The provider is read before bindModel runs, so a failure in building the model surfaces
    // before the null check.
    return proxyProvideNearbyStoreCommodityEditModel(module, modelProvider.get());
  }

  public static NearbyStoreCommodityEditModule_ProvideNearbyStoreCommodityEditModelFactory create(
      NearbyStoreCommodityEditModule module, Provider<NearbyStoreCommodityEditModel> modelProvider) {
    return new NearbyStoreCommodityEditModule_ProvideNearbyStoreCommodityEditModelFactory(
        module, modelProvider);
  }

  public static NearbyStoreCommodityEditContract.Model proxyProvideNearbyStoreCommodityEditModel(
      NearbyStoreCommodityEditModule instance, NearbyStoreCommodityEditModel model) {
    // Null from bindModel becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
