/*
 * Produces WalletReceiptStickerPresenter instances for Dagger from six stored Providers. Every
 * get() calls newInstance. newInstance constructs the presenter from the model and view, then sets
 * its error handler, Application, ImageLoader and AppManager through
 * WalletReceiptStickerPresenter_MembersInjector. Nothing is cached, so each call resolves every
 * provider again and returns a new object.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.WalletReceiptStickerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletReceiptStickerPresenter_Factory implements Factory<WalletReceiptStickerPresenter> {
  /**
   * Kept as Providers, so resolving model, view and the other dependencies waits until a presenter
   * is requested.
   */
  private final Provider<WalletReceiptStickerContract.Model> modelProvider;

  private final Provider<WalletReceiptStickerContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletReceiptStickerPresenter_Factory(
      Provider<WalletReceiptStickerContract.Model> modelProvider,
      Provider<WalletReceiptStickerContract.View> viewProvider,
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
   * Each call builds a new presenter through newInstance. Callers that need one shared instance
   * must keep it themselves.
   */
  @Override
  public WalletReceiptStickerPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static equivalent of the constructor. It checks nothing, so a null provider fails only when
   * newInstance calls get() on it.
   */
  public static WalletReceiptStickerPresenter_Factory create(
      Provider<WalletReceiptStickerContract.Model> modelProvider,
      Provider<WalletReceiptStickerContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletReceiptStickerPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static WalletReceiptStickerPresenter newInstance(
      Provider<WalletReceiptStickerContract.Model> modelProvider,
      Provider<WalletReceiptStickerContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection comes first with model and view. The four inject calls follow, so
    // generateSticker and saveSticker see these fields only once newInstance returns.
    WalletReceiptStickerPresenter instance =
        new WalletReceiptStickerPresenter(modelProvider.get(), viewProvider.get());
    WalletReceiptStickerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletReceiptStickerPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalletReceiptStickerPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletReceiptStickerPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
