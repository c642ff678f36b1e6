/*
 * Supplies LocationSearchPresenter objects by combining constructor injection with field
 * injection. The constructor gets the model and view from their providers. The remaining four
 * providers are resolved afterwards and written into the presenter through
 * LocationSearchPresenter_MembersInjector. The providers are only stored at construction, and
 * every get() resolves all six again, yielding a distinct presenter each time.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.LocationSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationSearchPresenter_Factory implements Factory<LocationSearchPresenter> {
  /**
   * Despite the name, holds the model's provider, which is asked for a value on each get().
   */
  private final Provider<LocationSearchContract.Model> model;

  private final Provider<LocationSearchContract.View> view;

  /**
   * Used only after the presenter exists, to fill its errorHandler field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so building a factory has no side effects on the
   * graph.
   */
  public LocationSearchPresenter_Factory(Provider<LocationSearchContract.Model> modelProvider, Provider<LocationSearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LocationSearchPresenter get() {
    // One presenter per call, with each of the six providers called exactly once.
    return newInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static LocationSearchPresenter_Factory create(Provider<LocationSearchContract.Model> modelProvider, Provider<LocationSearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LocationSearchPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LocationSearchPresenter newInstance(Provider<LocationSearchContract.Model> model, Provider<LocationSearchContract.View> view, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model and view are resolved before the other four because the constructor needs them and the
    // injector needs an instance.
    LocationSearchPresenter instance = new LocationSearchPresenter(model.get(), view.get());
    LocationSearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LocationSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LocationSearchPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LocationSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
