/*
 * Builds StartPresenter objects for Dagger: create stores six providers, get passes them to
 * newInstance, and newInstance calls the two-argument constructor. It then sets the remaining
 * members through StartPresenter_MembersInjector. No instance is cached here, so any sharing
 * depends on how the component wraps this factory.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.StartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than instances, so each get() looks up every dependency again and builds
 * a separate StartPresenter.
 */
public final class StartPresenter_Factory implements Factory<StartPresenter> {
  /**
   * Each of the six providers is asked once per get(). Whether it hands back a shared object
   * depends on that provider.
   */
  private final Provider<StartContract.Model> modelProvider;

  private final Provider<StartContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved before get().
   */
  public StartPresenter_Factory(
      Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> viewProvider,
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
  public StartPresenter get() {
    // Passes the providers, not values, which leaves newInstance to decide when each one is
    // called.
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it too calls no provider.
   */
  public static StartPresenter_Factory create(
      Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StartPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The constructor receives only model and view; the other four fields are assigned afterwards,
   * so the presenter constructor cannot rely on them.
   */
  public static StartPresenter newInstance(
      Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first; if either provider throws, no other provider is called.
    StartPresenter instance =
        new StartPresenter(modelProvider.get(), viewProvider.get());
    // Members are set in this order: errorHandler, application, imageLoader, appManager. A throw
    // partway through leaves the presenter unreturned.
    StartPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StartPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StartPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StartPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only after all four members are set, so callers never see a partly injected
    // presenter.
    return instance;
  }
}
