/*
 * Builds AppWebPresenter objects on request from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then written onto
 * the new object through AppWebPresenter_MembersInjector. get() passes the stored providers to the
 * static provideInstance, and create is a static shortcut for the constructor, so a caller can
 * keep a factory or build a presenter in one call. Each get() calls every provider once and
 * returns a newly constructed presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.AppWebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppWebPresenter_Factory implements Factory<AppWebPresenter> {
  // Supplies the model for the presenter constructor. This provider and the other five are read
  // only when get() or provideInstance runs, never when the factory itself is built.
  private final Provider<AppWebContract.Model> modelProvider;

  private final Provider<AppWebContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppWebPresenter_Factory(Provider<AppWebContract.Model> modelProvider,
      Provider<AppWebContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AppWebPresenter get() {
    // Delegates to the static method so that building through a factory and building directly from
    // providers follow one path.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AppWebPresenter provideInstance(Provider<AppWebContract.Model> modelProvider,
      Provider<AppWebContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before any field is injected, so the error handler, application, image
    // loader and app manager have not yet been set by this method while the AppWebPresenter
    // constructor executes. Code there cannot rely on them.
    AppWebPresenter instance = new AppWebPresenter(modelProvider.get(), viewProvider.get());
    AppWebPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AppWebPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AppWebPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AppWebPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AppWebPresenter_Factory create(Provider<AppWebContract.Model> modelProvider,
      Provider<AppWebContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppWebPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
