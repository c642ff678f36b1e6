/*
 * Supplies NearbyStoreEditIntroPresenter instances to the dependency-injection container. The
 * factory keeps six providers. get delegates to newInstance, which builds the presenter from the
 * model and view, then sets errorHandler, application, imageLoader and appManager through
 * NearbyStoreEditIntroPresenter_MembersInjector in that order. Creating the factory, directly or
 * through create, calls no provider.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditIntroContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger's Factory contract: get is the single entry point the container uses to obtain a
 * presenter.
 */
public final class NearbyStoreEditIntroPresenter_Factory
    implements Factory<NearbyStoreEditIntroPresenter> {
  private final Provider<NearbyStoreEditIntroContract.Model> modelProvider;

  private final Provider<NearbyStoreEditIntroContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so dependencies are only created when a presenter
   * is requested.
   */
  public NearbyStoreEditIntroPresenter_Factory(
      Provider<NearbyStoreEditIntroContract.Model> modelProvider,
      Provider<NearbyStoreEditIntroContract.View> viewProvider,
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
   * Returns a fresh presenter every time, because newInstance always runs the constructor; the
   * providers decide whether the injected objects are reused.
   */
  @Override
  public NearbyStoreEditIntroPresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NearbyStoreEditIntroPresenter_Factory create(
      Provider<NearbyStoreEditIntroContract.Model> modelProvider,
      Provider<NearbyStoreEditIntroContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NearbyStoreEditIntroPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without a factory object: it asks each of the six providers once, model and view first.
   */
  public static NearbyStoreEditIntroPresenter newInstance(
      Provider<NearbyStoreEditIntroContract.Model> modelProvider,
      Provider<NearbyStoreEditIntroContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter's constructor only hands the model and view to BasePresenter; the four fields
    // below are assigned after it returns.
    NearbyStoreEditIntroPresenter instance =
        new NearbyStoreEditIntroPresenter(modelProvider.get(), viewProvider.get());
    NearbyStoreEditIntroPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NearbyStoreEditIntroPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NearbyStoreEditIntroPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NearbyStoreEditIntroPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
