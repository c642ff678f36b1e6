/*
 * Creates CoinPresenter instances for a dependency graph. The model and view are passed to the
 * constructor, and then the error handler, application, image loader and app manager are written
 * in through CoinPresenter_MembersInjector. The instance methods get and newPresenter and the
 * static newInstance form one chain, and create wraps the constructor. Each get returns a new
 * presenter and calls every provider's get exactly once.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.CoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six providers are held as final fields and are read only when a presenter is built, not when
 * the factory is created.
 */
public final class CoinPresenter_Factory implements Factory<CoinPresenter> {
  private final Provider<CoinContract.Model> modelProvider;

  private final Provider<CoinContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CoinPresenter_Factory(Provider<CoinContract.Model> modelProvider,
      Provider<CoinContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CoinPresenter get() {
    return newPresenter();
  }

  public CoinPresenter newPresenter() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CoinPresenter_Factory create(Provider<CoinContract.Model> modelProvider,
      Provider<CoinContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CoinPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Being static, it can build a presenter from any set of providers without a factory instance.
   * The fields are injected only after the constructor has returned.
   */
  public static CoinPresenter newInstance(Provider<CoinContract.Model> modelProvider,
      Provider<CoinContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    CoinPresenter coinPresenter = new CoinPresenter(modelProvider.get(), viewProvider.get());
    // errorHandler must be assigned before loadSettle or openWebPage is called, because both build
    // their subscribers from it.
    CoinPresenter_MembersInjector.injectErrorHandler(coinPresenter, errorHandlerProvider.get());
    CoinPresenter_MembersInjector.injectApplication(coinPresenter, applicationProvider.get());
    CoinPresenter_MembersInjector.injectImageLoader(coinPresenter, imageLoaderProvider.get());
    CoinPresenter_MembersInjector.injectAppManager(coinPresenter, appManagerProvider.get());
    return coinPresenter;
  }
}
