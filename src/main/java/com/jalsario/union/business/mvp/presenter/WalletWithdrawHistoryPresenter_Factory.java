/*
 * Builds WalletWithdrawHistoryPresenter instances from six Providers. Two of them, the Model and
 * the View, feed the constructor. The other four supply helpers that
 * WalletWithdrawHistoryPresenter_MembersInjector writes into fields after the object exists.
 * create and the constructor only store the providers, and get hands them to the static
 * provideInstance, which does the actual build. Each get call resolves every provider again and
 * constructs a new presenter, so nothing is cached here.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.WalletWithdrawHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletWithdrawHistoryPresenter_Factory implements Factory<WalletWithdrawHistoryPresenter> {
  /**
   * The providers are stored unresolved; no value is pulled until get or provideInstance runs.
   */
  private final Provider<WalletWithdrawHistoryContract.Model> modelProvider;

  private final Provider<WalletWithdrawHistoryContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletWithdrawHistoryPresenter_Factory(
      Provider<WalletWithdrawHistoryContract.Model> modelProvider,
      Provider<WalletWithdrawHistoryContract.View> viewProvider,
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
  public WalletWithdrawHistoryPresenter get() {
    // Takes the same path as the static provideInstance, so a Factory and a direct static call
    // build presenters identically.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WalletWithdrawHistoryPresenter provideInstance(
      Provider<WalletWithdrawHistoryContract.Model> modelProvider,
      Provider<WalletWithdrawHistoryContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes first because the injector methods write into an existing instance; the
    // Model and View are fetched from their providers at this point.
    WalletWithdrawHistoryPresenter instance = new WalletWithdrawHistoryPresenter(modelProvider.get(), viewProvider.get());
    // The fields are then set one by one in this order, each from a fresh provider call, with each
    // value assigned exactly as returned.
    WalletWithdrawHistoryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletWithdrawHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalletWithdrawHistoryPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletWithdrawHistoryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; it stores the six providers and resolves none of them.
   */
  public static WalletWithdrawHistoryPresenter_Factory create(
      Provider<WalletWithdrawHistoryContract.Model> modelProvider,
      Provider<WalletWithdrawHistoryContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletWithdrawHistoryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
