/*
 * Produces WalletWithdrawPresenter objects from six Providers. The Model and View providers feed
 * the constructor, while the error handler, Application, ImageLoader and AppManager providers feed
 * WalletWithdrawPresenter_MembersInjector, which sets the matching fields once the object exists.
 * create and the constructor only store the providers, and get forwards them to the static
 * provideInstance. Every get call resolves all six providers again and returns a new presenter,
 * with no caching.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.WalletWithdrawContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletWithdrawPresenter_Factory implements Factory<WalletWithdrawPresenter> {
  /**
   * The values are held as Providers rather than resolved objects, so each presenter build
   * resolves them anew.
   */
  private final Provider<WalletWithdrawContract.Model> modelProvider;

  private final Provider<WalletWithdrawContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletWithdrawPresenter_Factory(Provider<WalletWithdrawContract.Model> modelProvider,
      Provider<WalletWithdrawContract.View> viewProvider,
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

  @Override
  public WalletWithdrawPresenter get() {
    // Forwards to provideInstance so that instance use and static use share one build path.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WalletWithdrawPresenter provideInstance(Provider<WalletWithdrawContract.Model> modelProvider,
      Provider<WalletWithdrawContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The object must exist before any field injection, so the constructor call with the resolved
    // Model and View comes first.
    WalletWithdrawPresenter instance = new WalletWithdrawPresenter(modelProvider.get(), viewProvider.get());
    // The four helpers follow in a fixed order, and each injector call stores exactly what its
    // provider returned.
    WalletWithdrawPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletWithdrawPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalletWithdrawPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletWithdrawPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WalletWithdrawPresenter_Factory create(Provider<WalletWithdrawContract.Model> modelProvider,
      Provider<WalletWithdrawContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Resolves none of the providers; it only wraps them.
    return new WalletWithdrawPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
