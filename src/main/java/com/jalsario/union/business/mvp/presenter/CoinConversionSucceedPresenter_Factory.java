/*
 * Creates CoinConversionSucceedPresenter objects from six providers. The model and view are passed
 * to the constructor, and the error handler, application, image loader and app manager are
 * injected afterwards through CoinConversionSucceedPresenter_MembersInjector. get() forwards the
 * stored providers to the static provideInstance, and create wraps the constructor, so either
 * route builds and injects the same way. Each get() reads each provider once and returns a new
 * presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.CoinConversionSucceedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CoinConversionSucceedPresenter_Factory implements Factory<CoinConversionSucceedPresenter> {
  // Source of the model for the presenter constructor. This provider and the others are read only
  // when a presenter is built, never when the factory is made.
  private final Provider<CoinConversionSucceedContract.Model> modelProvider;

  private final Provider<CoinConversionSucceedContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CoinConversionSucceedPresenter_Factory(
      Provider<CoinConversionSucceedContract.Model> modelProvider,
      Provider<CoinConversionSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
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
  public CoinConversionSucceedPresenter get() {
    // Routes through the static provideInstance so that factory and direct construction inject the
    // same fields in the same order.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CoinConversionSucceedPresenter provideInstance(
      Provider<CoinConversionSucceedContract.Model> modelProvider,
      Provider<CoinConversionSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter is constructed first and injected afterwards. The
    // CoinConversionSucceedPresenter constructor therefore runs before this method has assigned
    // errorHandler, application, imageLoader or appManager.
    CoinConversionSucceedPresenter instance = new CoinConversionSucceedPresenter(modelProvider.get(), viewProvider.get());
    CoinConversionSucceedPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CoinConversionSucceedPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CoinConversionSucceedPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CoinConversionSucceedPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CoinConversionSucceedPresenter_Factory create(
      Provider<CoinConversionSucceedContract.Model> modelProvider,
      Provider<CoinConversionSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CoinConversionSucceedPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
