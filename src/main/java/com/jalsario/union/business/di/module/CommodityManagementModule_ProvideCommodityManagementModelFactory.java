/*
 * Exposes the commodity-management Model through the Factory interface. Each get() call fetches a
 * CommodityManagementModel from modelProvider, passes it through
 * CommodityManagementModule.provideModel, and null-checks the result. No instance is cached in
 * this class, so repeated calls return whatever the provider hands out each time.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CommodityManagementContract;
import com.jalsario.union.business.mvp.model.CommodityManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommodityManagementModule_ProvideCommodityManagementModelFactory implements Factory<CommodityManagementContract.Model> {
  private final CommodityManagementModule module;

  /**
   * Source of the concrete model. It is queried lazily on each get(), not at construction.
   */
  private final Provider<CommodityManagementModel> modelProvider;

  public CommodityManagementModule_ProvideCommodityManagementModelFactory(
      CommodityManagementModule module, Provider<CommodityManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommodityManagementContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static CommodityManagementContract.Model provideModel(CommodityManagementModule module,
      Provider<CommodityManagementModel> modelProvider) {
    // Calling modelProvider.get() here, rather than in the constructor, delays creating the model
    // until a Model is actually requested.
    return provideModelNonNull(module, modelProvider.get());
  }

  public static CommodityManagementModule_ProvideCommodityManagementModelFactory create(
      CommodityManagementModule module, Provider<CommodityManagementModel> modelProvider) {
    return new CommodityManagementModule_ProvideCommodityManagementModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with this message if provideModel yields null; since the module
   * returns its argument, that means the provider gave null.
   */
  public static CommodityManagementContract.Model provideModelNonNull(
      CommodityManagementModule module, CommodityManagementModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
