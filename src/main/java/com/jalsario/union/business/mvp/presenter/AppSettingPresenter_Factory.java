/*
 * Builds AppSettingPresenter instances for Dagger from six stored providers. Each get() constructs
 * the presenter with the model and view, then sets errorHandler, application, imageLoader and
 * appManager through AppSettingPresenter_MembersInjector. The static create and newInstance let
 * callers build the factory or a presenter directly.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.AppSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppSettingPresenter_Factory implements Factory<AppSettingPresenter> {
  private final Provider<AppSettingContract.Model> modelProvider;

  private final Provider<AppSettingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppSettingPresenter_Factory(Provider<AppSettingContract.Model> modelProvider,
      Provider<AppSettingContract.View> viewProvider,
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
  public AppSettingPresenter get() {
    // Always builds a new presenter; nothing here caches the previous one.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only stores the providers; none of them is called at this point.
   */
  public static AppSettingPresenter_Factory create(
      Provider<AppSettingContract.Model> modelProvider,
      Provider<AppSettingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AppSettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls each provider once per presenter; the model and view come first because the constructor
   * requires them.
   */
  public static AppSettingPresenter newInstance(Provider<AppSettingContract.Model> modelProvider,
      Provider<AppSettingContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    AppSettingPresenter instance = new AppSettingPresenter(modelProvider.get(), viewProvider.get());
    // Injection after construction means clearCache and checkUpdate work only once these four
    // assignments have run, since both depend on the injected fields.
    AppSettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AppSettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AppSettingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AppSettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
