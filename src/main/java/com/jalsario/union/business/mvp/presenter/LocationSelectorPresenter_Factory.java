/*
 * Produces LocationSelectorPresenter instances from six providers held for the factory's lifetime.
 * A get() call goes through newInstance, which resolves the model and view and builds the
 * presenter. It then resolves the error handler, application, image loader and app manager and
 * passes each to LocationSelectorPresenter_MembersInjector. Because injection happens after the
 * constructor returns, the presenter's constructor sees none of the four services. Each get()
 * returns a new presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.LocationSelectorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationSelectorPresenter_Factory implements Factory<LocationSelectorPresenter> {
  /**
   * Holds a provider of the model rather than the model itself, and the provider is consulted on
   * every get().
   */
  private final Provider<LocationSelectorContract.Model> model;

  private final Provider<LocationSelectorContract.View> view;

  /**
   * This and the next three providers serve only the field injection that follows construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without resolving them, so no dependency is created here.
   */
  public LocationSelectorPresenter_Factory(Provider<LocationSelectorContract.Model> modelProvider, Provider<LocationSelectorContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LocationSelectorPresenter get() {
    // Resolves all six providers once per call and returns the new presenter.
    return newInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static shortcut that wraps the given providers in a new factory.
   */
  public static LocationSelectorPresenter_Factory create(Provider<LocationSelectorContract.Model> modelProvider, Provider<LocationSelectorContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LocationSelectorPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LocationSelectorPresenter newInstance(Provider<LocationSelectorContract.Model> model, Provider<LocationSelectorContract.View> view, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The instance must exist before the injector can assign its fields, so construction comes
    // first.
    LocationSelectorPresenter instance = new LocationSelectorPresenter(model.get(), view.get());
    LocationSelectorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LocationSelectorPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LocationSelectorPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LocationSelectorPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
