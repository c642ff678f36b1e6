/*
 * Creates CreateStorePresenter instances on demand from six stored providers. The model and view
 * providers feed the constructor, and the other four feed CreateStorePresenter_MembersInjector,
 * which sets the presenter's fields once the object exists. No provider is called until get(), and
 * each get() call resolves all six again and returns a separate presenter. Code running inside the
 * presenter's constructor cannot yet see the error handler, application, image loader or app
 * manager.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.CreateStoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateStorePresenter_Factory implements Factory<CreateStorePresenter> {
  /**
   * Despite its name, this is a provider that is consulted on every get() call, not a stored
   * model.
   */
  private final Provider<CreateStoreContract.Model> model;

  private final Provider<CreateStoreContract.View> view;

  /**
   * These four providers are used only after construction, for field injection.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreateStorePresenter_Factory(Provider<CreateStoreContract.Model> modelProvider, Provider<CreateStoreContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreateStorePresenter get() {
    // Delegates to newInstance, so this path and a direct static call build the presenter in
    // exactly the same way.
    return newInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static shortcut that wraps the six providers in a new factory.
   */
  public static CreateStorePresenter_Factory create(Provider<CreateStoreContract.Model> modelProvider, Provider<CreateStoreContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CreateStorePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CreateStorePresenter newInstance(Provider<CreateStoreContract.Model> model, Provider<CreateStoreContract.View> view, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    CreateStorePresenter instance = new CreateStorePresenter(model.get(), view.get());
    // Field injection follows the constructor, in the order error handler, application, image
    // loader, app manager, with one provider call each.
    CreateStorePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CreateStorePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CreateStorePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CreateStorePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
