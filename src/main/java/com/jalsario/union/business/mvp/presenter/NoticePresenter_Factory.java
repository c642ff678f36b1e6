/*
 * Dagger factory that builds NoticePresenter instances. It keeps one Provider for each of the six
 * dependencies. Every get() constructs a new presenter from the model and view, then sets the four
 * remaining fields through NoticePresenter_MembersInjector. Because construction comes before
 * field injection, those fields are still null while the constructors run.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public  final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  /**
   * The providers are stored, not resolved. Each get() asks every provider again, so whether two
   * presenters share a dependency depends only on the providers passed in.
   */
  private final Provider<NoticeContract.Model> modelProvider;

  private final Provider<NoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoticePresenter_Factory(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoticePresenter get() {
    // Nothing is cached here, and each call returns a freshly built presenter.
    return newNoticePresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NoticePresenter_Factory create(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // create only wraps the constructor, so both ways of building the factory behave the same.
    return new NoticePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NoticePresenter newNoticePresenter(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view reach the constructor. Calling the providers in this order means
    // model and view are resolved before any injected field.
    NoticePresenter instance = new NoticePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction in a fixed order: error handler, application, image
    // loader, app manager. Any code that needs them must run after this method returns.
    NoticePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoticePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NoticePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoticePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
