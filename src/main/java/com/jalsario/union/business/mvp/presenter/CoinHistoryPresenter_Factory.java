/*
 * Builds a CoinHistoryPresenter from six providers. The model and view go into the constructor,
 * and then the error handler, application, image loader and app manager are assigned through
 * CoinHistoryPresenter_MembersInjector. get and newPresenter delegate to the static newInstance,
 * and create is a static shortcut for the constructor. Nothing is cached, so each get call yields
 * a fresh presenter and calls get on every provider once.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.CoinHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so a component can ask it for presenters through get.
 */
public final class CoinHistoryPresenter_Factory implements Factory<CoinHistoryPresenter> {
  private final Provider<CoinHistoryContract.Model> modelProvider;

  private final Provider<CoinHistoryContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CoinHistoryPresenter_Factory(Provider<CoinHistoryContract.Model> modelProvider,
      Provider<CoinHistoryContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on each call. Whether the providers hand back shared objects is up to
   * them.
   */
  @Override
  public CoinHistoryPresenter get() {
    return newPresenter();
  }

  public CoinHistoryPresenter newPresenter() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CoinHistoryPresenter_Factory create(
      Provider<CoinHistoryContract.Model> modelProvider,
      Provider<CoinHistoryContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CoinHistoryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Construction comes first and member injection second. The presenter is usable only once all
   * four inject calls have run, since loadCoinHistory reads errorHandler.
   */
  public static CoinHistoryPresenter newInstance(Provider<CoinHistoryContract.Model> modelProvider,
      Provider<CoinHistoryContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    CoinHistoryPresenter coinHistoryPresenter = new CoinHistoryPresenter(modelProvider.get(), viewProvider.get());
    // Each of the four injections writes a different field, so their relative order has no effect.
    CoinHistoryPresenter_MembersInjector.injectErrorHandler(coinHistoryPresenter, errorHandlerProvider.get());
    CoinHistoryPresenter_MembersInjector.injectApplication(coinHistoryPresenter, applicationProvider.get());
    CoinHistoryPresenter_MembersInjector.injectImageLoader(coinHistoryPresenter, imageLoaderProvider.get());
    CoinHistoryPresenter_MembersInjector.injectAppManager(coinHistoryPresenter, appManagerProvider.get());
    return coinHistoryPresenter;
  }
}
