/*
 * Dagger factory for SignInPresenter. It holds a Provider for the model, the view and four
 * injected services. Each get() calls the constructor with the model and view, then hands the
 * other four values to SignInPresenter_MembersInjector. The fields are set only after
 * construction, so the presenter's constructor must not use them.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.SignInContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public  final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  /**
   * Stored unresolved. Every call to get() asks each provider again, so whether two presenters
   * share a dependency is decided by the providers supplied.
   */
  private final Provider<SignInContract.Model> modelProvider;

  private final Provider<SignInContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SignInPresenter_Factory(
      Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SignInPresenter get() {
    // No instance is kept, and each call returns a new presenter built by newSignInPresenter.
    return newSignInPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SignInPresenter_Factory create(
      Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // create is a static wrapper around the constructor with the same six providers in the same
    // order.
    return new SignInPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SignInPresenter newSignInPresenter(
      Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view are resolved before construction. The other providers are called one
    // at a time in the injection lines below.
    SignInPresenter instance = new SignInPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, image loader, app manager. All four are in
    // place when this method returns.
    SignInPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SignInPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SignInPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SignInPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
