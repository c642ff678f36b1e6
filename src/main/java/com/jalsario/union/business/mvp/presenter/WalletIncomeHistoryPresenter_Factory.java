/*
 * Builds WalletIncomeHistoryPresenter objects for Dagger from six Providers stored at
 * construction. Each get() makes a new presenter. The model and view go through its constructor.
 * The error handler, Application, ImageLoader and AppManager are then set on its fields through
 * WalletIncomeHistoryPresenter_MembersInjector. Because those fields are assigned only after the
 * constructor returns, all four are still null while the presenter's constructor runs.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.WalletIncomeHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletIncomeHistoryPresenter_Factory implements Factory<WalletIncomeHistoryPresenter> {
  /**
   * The providers are kept unresolved and are only asked for values inside newInstance, so each
   * presenter gets whatever they return at that moment.
   */
  private final Provider<WalletIncomeHistoryContract.Model> modelProvider;

  private final Provider<WalletIncomeHistoryContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletIncomeHistoryPresenter_Factory(
      Provider<WalletIncomeHistoryContract.Model> modelProvider,
      Provider<WalletIncomeHistoryContract.View> viewProvider,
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
   * Delegates to newInstance with the stored providers, so every call yields a separate presenter
   * and none is cached here.
   */
  @Override
  public WalletIncomeHistoryPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Does the same as the constructor and checks nothing. A null provider only fails later, when
   * newInstance calls get() on it.
   */
  public static WalletIncomeHistoryPresenter_Factory create(
      Provider<WalletIncomeHistoryContract.Model> modelProvider,
      Provider<WalletIncomeHistoryContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletIncomeHistoryPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static WalletIncomeHistoryPresenter newInstance(
      Provider<WalletIncomeHistoryContract.Model> modelProvider,
      Provider<WalletIncomeHistoryContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first because the constructor needs them. The other four
    // providers are asked only after the instance exists, in the order the inject calls appear.
    WalletIncomeHistoryPresenter instance =
        new WalletIncomeHistoryPresenter(modelProvider.get(), viewProvider.get());
    WalletIncomeHistoryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletIncomeHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalletIncomeHistoryPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletIncomeHistoryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
