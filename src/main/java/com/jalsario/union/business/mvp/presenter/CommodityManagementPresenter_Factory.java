/*
 * Supplies CommodityManagementPresenter instances. It calls get on the model and view providers
 * for the constructor, then on the four remaining providers, handing each result to
 * CommodityManagementPresenter_MembersInjector. get, newPresenter and newInstance form one chain,
 * while create is a static wrapper around the constructor. No presenter is cached, so each get
 * produces a new one.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.CommodityManagementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory interface, so a component can obtain presenters from it through get.
 */
public final class CommodityManagementPresenter_Factory implements Factory<CommodityManagementPresenter> {
  private final Provider<CommodityManagementContract.Model> modelProvider;

  private final Provider<CommodityManagementContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public CommodityManagementPresenter_Factory(
      Provider<CommodityManagementContract.Model> modelProvider,
      Provider<CommodityManagementContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommodityManagementPresenter get() {
    return newPresenter();
  }

  public CommodityManagementPresenter newPresenter() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CommodityManagementPresenter_Factory create(
      Provider<CommodityManagementContract.Model> modelProvider,
      Provider<CommodityManagementContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommodityManagementPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Between the constructor call and the four inject calls the presenter exists with null
   * collaborator fields, so nothing reached from the constructor can rely on them.
   */
  public static CommodityManagementPresenter newInstance(
      Provider<CommodityManagementContract.Model> modelProvider,
      Provider<CommodityManagementContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    CommodityManagementPresenter commodityManagementPresenter = new CommodityManagementPresenter(modelProvider.get(), viewProvider.get());
    // Each inject call writes a distinct field, so their relative order has no effect.
    CommodityManagementPresenter_MembersInjector.injectErrorHandler(commodityManagementPresenter, errorHandlerProvider.get());
    CommodityManagementPresenter_MembersInjector.injectApplication(commodityManagementPresenter, applicationProvider.get());
    CommodityManagementPresenter_MembersInjector.injectImageLoader(commodityManagementPresenter, imageLoaderProvider.get());
    CommodityManagementPresenter_MembersInjector.injectAppManager(commodityManagementPresenter, appManagerProvider.get());
    return commodityManagementPresenter;
  }
}
