/*
 * Builds NearbyStoreCommodityEditPresenter objects for Dagger from six Providers held in final
 * fields. get delegates to provide, which calls newInstance. newInstance resolves each provider
 * once, constructs the presenter from the model and the view, and writes the error handler,
 * application, image loader and app manager through
 * NearbyStoreCommodityEditPresenter_MembersInjector. create is the static way to get a factory,
 * and newInstance can also be called directly with providers.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreCommodityEditPresenter_Factory implements Factory<NearbyStoreCommodityEditPresenter> {
  private final Provider<NearbyStoreCommodityEditContract.Model> modelProvider;

  private final Provider<NearbyStoreCommodityEditContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs, so building the factory
   * resolves no dependency.
   */
  public NearbyStoreCommodityEditPresenter_Factory(
      Provider<NearbyStoreCommodityEditContract.Model> modelProvider,
      Provider<NearbyStoreCommodityEditContract.View> viewProvider,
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
   * No caching here: each call resolves every provider again and returns a separate presenter.
   */
  @Override
  public NearbyStoreCommodityEditPresenter get() {
    return provide();
  }

  public NearbyStoreCommodityEditPresenter provide() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NearbyStoreCommodityEditPresenter_Factory create(
      Provider<NearbyStoreCommodityEditContract.Model> modelProvider,
      Provider<NearbyStoreCommodityEditContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NearbyStoreCommodityEditPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NearbyStoreCommodityEditPresenter newInstance(
      Provider<NearbyStoreCommodityEditContract.Model> modelProvider,
      Provider<NearbyStoreCommodityEditContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and the view go into the constructor; the four injections that follow need the
    // built object, and each writes a different field, so their order among themselves has no
    // effect.
    NearbyStoreCommodityEditPresenter presenter = new NearbyStoreCommodityEditPresenter(modelProvider.get(), viewProvider.get());
    NearbyStoreCommodityEditPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    NearbyStoreCommodityEditPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    NearbyStoreCommodityEditPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    NearbyStoreCommodityEditPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
