/*
 * Builds StoreNoticePresenter objects for Dagger from six providers: the model, the view and four
 * field dependencies. The constructor and create only store the providers, and get forwards them
 * to newInstance. newInstance calls each provider once and passes model and view to the presenter
 * constructor. It then assigns the remaining fields through StoreNoticePresenter_MembersInjector
 * in a fixed order before returning the presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.StoreNoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than instances, so each get() looks up every dependency again and builds
 * a separate StoreNoticePresenter.
 */
public final class StoreNoticePresenter_Factory implements Factory<StoreNoticePresenter> {
  /**
   * Kept as given and queried only when newInstance runs, never while the factory is being built.
   */
  private final Provider<StoreNoticeContract.Model> modelProvider;

  private final Provider<StoreNoticeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers without calling any of them, so creating the factory has no effect
   * on what they supply.
   */
  public StoreNoticePresenter_Factory(
      Provider<StoreNoticeContract.Model> modelProvider,
      Provider<StoreNoticeContract.View> viewProvider,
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

  @Override
  public StoreNoticePresenter get() {
    // The providers themselves are passed on, not their values, so newInstance decides when each
    // is called.
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory.
   */
  public static StoreNoticePresenter_Factory create(
      Provider<StoreNoticeContract.Model> modelProvider,
      Provider<StoreNoticeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreNoticePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The constructor receives only model and view; the other four fields are assigned afterwards,
   * so the presenter constructor cannot rely on them.
   */
  public static StoreNoticePresenter newInstance(
      Provider<StoreNoticeContract.Model> modelProvider,
      Provider<StoreNoticeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view; if either provider throws, no presenter is created and
    // no field provider is called.
    StoreNoticePresenter instance =
        new StoreNoticePresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws partway through these four steps, the exception leaves newInstance and
    // the partly filled presenter is never returned.
    StoreNoticePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreNoticePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StoreNoticePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StoreNoticePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
