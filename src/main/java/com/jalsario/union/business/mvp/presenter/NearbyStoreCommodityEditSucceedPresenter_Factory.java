/*
 * Builds NearbyStoreCommodityEditSucceedPresenter objects for Dagger. The factory keeps six final
 * Providers and resolves nothing until get is called. get goes through provide to newInstance,
 * which asks each provider once and passes the model and the view to the constructor. It then
 * assigns the remaining four dependencies through
 * NearbyStoreCommodityEditSucceedPresenter_MembersInjector. create wraps a set of providers in a
 * new factory, and newInstance can be used on its own when a caller already holds providers.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditSucceedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreCommodityEditSucceedPresenter_Factory implements Factory<NearbyStoreCommodityEditSucceedPresenter> {
  private final Provider<NearbyStoreCommodityEditSucceedContract.Model> modelProvider;

  private final Provider<NearbyStoreCommodityEditSucceedContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only copies the references, so a provider that fails would not fail here but
   * at the first get.
   */
  public NearbyStoreCommodityEditSucceedPresenter_Factory(
      Provider<NearbyStoreCommodityEditSucceedContract.Model> modelProvider,
      Provider<NearbyStoreCommodityEditSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call; neither provide nor newInstance stores the object it
   * builds.
   */
  @Override
  public NearbyStoreCommodityEditSucceedPresenter get() {
    return provide();
  }

  public NearbyStoreCommodityEditSucceedPresenter provide() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NearbyStoreCommodityEditSucceedPresenter_Factory create(
      Provider<NearbyStoreCommodityEditSucceedContract.Model> modelProvider,
      Provider<NearbyStoreCommodityEditSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NearbyStoreCommodityEditSucceedPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NearbyStoreCommodityEditSucceedPresenter newInstance(
      Provider<NearbyStoreCommodityEditSucceedContract.Model> modelProvider,
      Provider<NearbyStoreCommodityEditSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes first because the injector calls below assign fields on this instance.
    // The four assignments touch separate fields, so reordering them would not change the result.
    NearbyStoreCommodityEditSucceedPresenter presenter = new NearbyStoreCommodityEditSucceedPresenter(modelProvider.get(),
        viewProvider.get());
    NearbyStoreCommodityEditSucceedPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    NearbyStoreCommodityEditSucceedPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    NearbyStoreCommodityEditSucceedPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    NearbyStoreCommodityEditSucceedPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
