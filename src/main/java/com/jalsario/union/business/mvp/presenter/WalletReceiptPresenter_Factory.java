/*
 * Supplies WalletReceiptPresenter instances to Dagger through six stored Providers. get() and the
 * static newInstance build the presenter in two stages. Construction takes the model and view, and
 * then WalletReceiptPresenter_MembersInjector fills the error handler, Application, ImageLoader
 * and AppManager fields. No instance is reused, so every get() pulls fresh values from each
 * provider.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.WalletReceiptContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletReceiptPresenter_Factory implements Factory<WalletReceiptPresenter> {
  /**
   * Held as Providers rather than values, so nothing is resolved when the factory itself is
   * created.
   */
  private final Provider<WalletReceiptContract.Model> modelProvider;

  private final Provider<WalletReceiptContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletReceiptPresenter_Factory(
      Provider<WalletReceiptContract.Model> modelProvider,
      Provider<WalletReceiptContract.View> viewProvider,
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
   * Forwards to newInstance on every call, so two calls give two independent presenters.
   */
  @Override
  public WalletReceiptPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static alternative to the constructor with the same argument order. It validates nothing, so a
   * null provider only fails when get() reaches it.
   */
  public static WalletReceiptPresenter_Factory create(
      Provider<WalletReceiptContract.Model> modelProvider,
      Provider<WalletReceiptContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletReceiptPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static WalletReceiptPresenter newInstance(
      Provider<WalletReceiptContract.Model> modelProvider,
      Provider<WalletReceiptContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only model and view. The four field dependencies are set
    // afterwards, one by one, so the presenter must not use them during construction.
    WalletReceiptPresenter instance = new WalletReceiptPresenter(modelProvider.get(), viewProvider.get());
    WalletReceiptPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletReceiptPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalletReceiptPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletReceiptPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
