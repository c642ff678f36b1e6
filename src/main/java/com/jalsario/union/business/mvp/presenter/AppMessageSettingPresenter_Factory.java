/*
 * Builds AppMessageSettingPresenter instances for Dagger from six stored providers. Each get()
 * constructs the presenter with the provided model and view, then sets its four remaining fields
 * through AppMessageSettingPresenter_MembersInjector. The static create and newInstance allow
 * building the factory or a presenter without calling get().
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.AppMessageSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppMessageSettingPresenter_Factory implements Factory<AppMessageSettingPresenter> {
  private final Provider<AppMessageSettingContract.Model> modelProvider;

  private final Provider<AppMessageSettingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppMessageSettingPresenter_Factory(
      Provider<AppMessageSettingContract.Model> modelProvider,
      Provider<AppMessageSettingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AppMessageSettingPresenter get() {
    // Produces a separate presenter on every call, because newInstance always constructs a new
    // one.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Just wraps the constructor; the providers are not touched until a presenter is built.
   */
  public static AppMessageSettingPresenter_Factory create(
      Provider<AppMessageSettingContract.Model> modelProvider,
      Provider<AppMessageSettingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AppMessageSettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Asks each provider for one value; model and view go to the constructor first, since the
   * presenter cannot exist without them.
   */
  public static AppMessageSettingPresenter newInstance(
      Provider<AppMessageSettingContract.Model> modelProvider,
      Provider<AppMessageSettingContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    AppMessageSettingPresenter instance = new AppMessageSettingPresenter(modelProvider.get(), viewProvider.get());
    // These four assignments come after construction, so errorHandler, application, imageLoader
    // and appManager are still null while the constructor runs.
    AppMessageSettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AppMessageSettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AppMessageSettingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AppMessageSettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
