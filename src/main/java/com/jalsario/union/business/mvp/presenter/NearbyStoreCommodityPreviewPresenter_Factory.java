/*
 * Builds NearbyStoreCommodityPreviewPresenter objects for the dependency-injection container from
 * six providers. The constructor and create only store the providers. Each get call goes through
 * newInstance, which pulls a model and a view to construct the presenter. It then passes the error
 * handler, application, image loader and app manager to
 * NearbyStoreCommodityPreviewPresenter_MembersInjector to set as fields. No provider is read
 * before get is called.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityPreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so the container obtains presenters through get without knowing the
 * constructor or the injected fields.
 */
public final class NearbyStoreCommodityPreviewPresenter_Factory
    implements Factory<NearbyStoreCommodityPreviewPresenter> {
  /**
   * Read on every get call, not once; the other five providers are used the same way.
   */
  private final Provider<NearbyStoreCommodityPreviewContract.Model> modelProvider;

  private final Provider<NearbyStoreCommodityPreviewContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NearbyStoreCommodityPreviewPresenter_Factory(
      Provider<NearbyStoreCommodityPreviewContract.Model> modelProvider,
      Provider<NearbyStoreCommodityPreviewContract.View> viewProvider,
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
   * Each call constructs a new presenter; whether the dependencies inside it are shared across
   * calls depends only on what the providers return.
   */
  @Override
  public NearbyStoreCommodityPreviewPresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static form of the constructor, returning a factory that holds the same six providers.
   */
  public static NearbyStoreCommodityPreviewPresenter_Factory create(
      Provider<NearbyStoreCommodityPreviewContract.Model> modelProvider,
      Provider<NearbyStoreCommodityPreviewContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NearbyStoreCommodityPreviewPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NearbyStoreCommodityPreviewPresenter newInstance(
      Provider<NearbyStoreCommodityPreviewContract.Model> modelProvider,
      Provider<NearbyStoreCommodityPreviewContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view reach the constructor; the remaining four are assigned after it
    // returns, so the presenter's constructor cannot use them.
    NearbyStoreCommodityPreviewPresenter instance =
        new NearbyStoreCommodityPreviewPresenter(modelProvider.get(), viewProvider.get());
    NearbyStoreCommodityPreviewPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NearbyStoreCommodityPreviewPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NearbyStoreCommodityPreviewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NearbyStoreCommodityPreviewPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
