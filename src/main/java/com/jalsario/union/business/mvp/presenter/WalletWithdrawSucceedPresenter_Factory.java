/*
 * Creates WalletWithdrawSucceedPresenter instances from six Providers. Two are for the constructor
 * (Model and View), and four supply values that WalletWithdrawSucceedPresenter_MembersInjector
 * writes into fields after construction. The static create and the constructor just keep the
 * providers, and get hands them to the static provideInstance, which does the actual build. Every
 * get resolves each provider again and constructs anew, so two calls return two separate presenter
 * objects.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.WalletWithdrawSucceedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletWithdrawSucceedPresenter_Factory implements Factory<WalletWithdrawSucceedPresenter> {
  /**
   * The providers stay unresolved until a presenter is built.
   */
  private final Provider<WalletWithdrawSucceedContract.Model> modelProvider;

  private final Provider<WalletWithdrawSucceedContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletWithdrawSucceedPresenter_Factory(
      Provider<WalletWithdrawSucceedContract.Model> modelProvider,
      Provider<WalletWithdrawSucceedContract.View> viewProvider,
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
  public WalletWithdrawSucceedPresenter get() {
    // Delegates so that the Factory route and the static route build presenters the same way.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WalletWithdrawSucceedPresenter provideInstance(
      Provider<WalletWithdrawSucceedContract.Model> modelProvider,
      Provider<WalletWithdrawSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Builds the object first, pulling the Model and View from their providers, because the
    // injector calls below need an instance to write into.
    WalletWithdrawSucceedPresenter instance = new WalletWithdrawSucceedPresenter(modelProvider.get(), viewProvider.get());
    // The helpers are injected in a fixed order, each taken straight from its provider with no
    // transformation.
    WalletWithdrawSucceedPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletWithdrawSucceedPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalletWithdrawSucceedPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletWithdrawSucceedPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WalletWithdrawSucceedPresenter_Factory create(
      Provider<WalletWithdrawSucceedContract.Model> modelProvider,
      Provider<WalletWithdrawSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only wraps the providers; nothing is resolved until get.
    return new WalletWithdrawSucceedPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
