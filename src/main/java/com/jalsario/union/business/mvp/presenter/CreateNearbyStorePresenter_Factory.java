/*
 * Builds CreateNearbyStorePresenter objects for the Dagger graph from six providers. The factory
 * only keeps the providers, and each get() call goes through newInstance. newInstance pulls the
 * model and view to run the constructor. It then pulls the error handler, application, image
 * loader and app manager and passes them to CreateNearbyStorePresenter_MembersInjector, which
 * writes the matching fields. Those four fields are therefore still null while the presenter's
 * constructor runs.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.CreateNearbyStoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateNearbyStorePresenter_Factory implements Factory<CreateNearbyStorePresenter> {
  /**
   * Holds a provider rather than a model, and it is read again on every get() call, so one factory
   * can produce many presenters.
   */
  private final Provider<CreateNearbyStoreContract.Model> model;

  private final Provider<CreateNearbyStoreContract.View> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers and calls none of them, so no dependency is resolved until
   * get().
   */
  public CreateNearbyStorePresenter_Factory(Provider<CreateNearbyStoreContract.Model> modelProvider, Provider<CreateNearbyStoreContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreateNearbyStorePresenter get() {
    // Each call builds a new presenter and calls get() once on every provider, in the order model,
    // view, error handler, application, image loader, app manager.
    return newInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static CreateNearbyStorePresenter_Factory create(Provider<CreateNearbyStoreContract.Model> modelProvider, Provider<CreateNearbyStoreContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CreateNearbyStorePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CreateNearbyStorePresenter newInstance(Provider<CreateNearbyStoreContract.Model> model, Provider<CreateNearbyStoreContract.View> view, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Construction has to come first because the injector calls below need an existing instance to
    // write into.
    CreateNearbyStorePresenter instance = new CreateNearbyStorePresenter(model.get(), view.get());
    CreateNearbyStorePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CreateNearbyStorePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CreateNearbyStorePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CreateNearbyStorePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
