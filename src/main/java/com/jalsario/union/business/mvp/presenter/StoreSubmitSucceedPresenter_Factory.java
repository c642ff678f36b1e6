/*
 * Supplies StoreSubmitSucceedPresenter instances to Dagger from six stored providers. Building the
 * factory, through its constructor or create, only keeps the providers. get hands them to
 * newInstance, which resolves model and view for the constructor and then fills the four remaining
 * fields through StoreSubmitSucceedPresenter_MembersInjector. The presenter is returned only after
 * all six values have been resolved.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.StoreSubmitSucceedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than instances, so each get() looks up every dependency again and builds
 * a separate StoreSubmitSucceedPresenter.
 */
public final class StoreSubmitSucceedPresenter_Factory implements Factory<StoreSubmitSucceedPresenter> {
  /**
   * None of these providers is called until newInstance runs.
   */
  private final Provider<StoreSubmitSucceedContract.Model> modelProvider;

  private final Provider<StoreSubmitSucceedContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers exactly as passed; a null provider is not detected here and only fails
   * when newInstance calls it.
   */
  public StoreSubmitSucceedPresenter_Factory(
      Provider<StoreSubmitSucceedContract.Model> modelProvider,
      Provider<StoreSubmitSucceedContract.View> viewProvider,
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
  public StoreSubmitSucceedPresenter get() {
    // Forwards the stored providers unchanged; all the work of resolving them happens in
    // newInstance.
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static shortcut for the constructor, returning a new factory on every call.
   */
  public static StoreSubmitSucceedPresenter_Factory create(
      Provider<StoreSubmitSucceedContract.Model> modelProvider,
      Provider<StoreSubmitSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreSubmitSucceedPresenter_Factory(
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
  public static StoreSubmitSucceedPresenter newInstance(
      Provider<StoreSubmitSucceedContract.Model> modelProvider,
      Provider<StoreSubmitSucceedContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first, in that order, because the constructor needs both.
    StoreSubmitSucceedPresenter instance =
        new StoreSubmitSucceedPresenter(modelProvider.get(), viewProvider.get());
    // Fields are filled in a fixed order: error handler, application, image loader, app manager; a
    // provider that throws partway means the presenter is never returned.
    StoreSubmitSucceedPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreSubmitSucceedPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StoreSubmitSucceedPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StoreSubmitSucceedPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
