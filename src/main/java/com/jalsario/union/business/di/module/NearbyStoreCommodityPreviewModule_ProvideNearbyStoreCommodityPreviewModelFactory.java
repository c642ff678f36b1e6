/*
 * Supplies the preview contract's Model when injection asks for one. get() delegates to the static
 * provideInstance, which draws a NearbyStoreCommodityPreviewModel from modelProvider and passes it
 * to the module's bindModel; that method returns the same object typed as
 * NearbyStoreCommodityPreviewContract.Model. The static methods let code with a module and
 * provider get the model without building this factory.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityPreviewContract;
import com.jalsario.union.business.mvp.model.NearbyStoreCommodityPreviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyStoreCommodityPreviewModule_ProvideNearbyStoreCommodityPreviewModelFactory implements Factory<NearbyStoreCommodityPreviewContract.Model> {
  private final NearbyStoreCommodityPreviewModule module;

  /**
   * Produces the concrete preview model on each call; this factory holds no instance of its own.
   */
  private final Provider<NearbyStoreCommodityPreviewModel> modelProvider;

  public NearbyStoreCommodityPreviewModule_ProvideNearbyStoreCommodityPreviewModelFactory(
      NearbyStoreCommodityPreviewModule module,
      Provider<NearbyStoreCommodityPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NearbyStoreCommodityPreviewContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NearbyStoreCommodityPreviewContract.Model provideInstance(
      NearbyStoreCommodityPreviewModule module,
      Provider<NearbyStoreCommodityPreviewModel> modelProvider) {
    // The provider runs before bindModel, so an exception while building the model stops here,
    // before the null check below.
    return proxyProvideNearbyStoreCommodityPreviewModel(module, modelProvider.get());
  }

  public static NearbyStoreCommodityPreviewModule_ProvideNearbyStoreCommodityPreviewModelFactory create(
      NearbyStoreCommodityPreviewModule module,
      Provider<NearbyStoreCommodityPreviewModel> modelProvider) {
    // Stores the module and provider only; neither is used until get() runs.
    return new NearbyStoreCommodityPreviewModule_ProvideNearbyStoreCommodityPreviewModelFactory(module, modelProvider);
  }

  public static NearbyStoreCommodityPreviewContract.Model proxyProvideNearbyStoreCommodityPreviewModel(
      NearbyStoreCommodityPreviewModule instance, NearbyStoreCommodityPreviewModel model) {
    // A null result from bindModel raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
