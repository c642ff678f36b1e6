/*
 * Creates NearbyStoreEditPresenter instances for the dependency-injection container. Six providers
 * are stored when the factory is made. get passes them to newInstance, which constructs the
 * presenter from model and view, then sets errorHandler, application, imageLoader and appManager
 * through NearbyStoreEditPresenter_MembersInjector. No dependency is created until get runs.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so get is how the container asks for a presenter.
 */
public final class NearbyStoreEditPresenter_Factory
    implements Factory<NearbyStoreEditPresenter> {
  private final Provider<NearbyStoreEditContract.Model> modelProvider;

  private final Provider<NearbyStoreEditContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them.
   */
  public NearbyStoreEditPresenter_Factory(
      Provider<NearbyStoreEditContract.Model> modelProvider,
      Provider<NearbyStoreEditContract.View> viewProvider,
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
   * A new presenter comes back on each call; the providers alone decide whether the injected
   * objects are reused.
   */
  @Override
  public NearbyStoreEditPresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to the constructor, holding the same six providers.
   */
  public static NearbyStoreEditPresenter_Factory create(
      Provider<NearbyStoreEditContract.Model> modelProvider,
      Provider<NearbyStoreEditContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NearbyStoreEditPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls each provider exactly once, model and view before the four field dependencies.
   */
  public static NearbyStoreEditPresenter newInstance(
      Provider<NearbyStoreEditContract.Model> modelProvider,
      Provider<NearbyStoreEditContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor only passes model and view to BasePresenter, so the four fields are set
    // afterward by the injector calls in this order.
    NearbyStoreEditPresenter instance = new NearbyStoreEditPresenter(modelProvider.get(), viewProvider.get());
    NearbyStoreEditPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NearbyStoreEditPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NearbyStoreEditPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NearbyStoreEditPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
