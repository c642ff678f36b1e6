/*
 * Dagger Factory that builds a NearbyStoreSettingPresenter from seven Providers. The model and
 * view go to the constructor; the error handler, Application, ImageLoader, AppManager and Gson are
 * then handed over through NearbyStoreSettingPresenter_MembersInjector. get() builds a new
 * presenter on each call and draws one value from each Provider, and the static create and
 * provideInstance expose the same wiring.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class NearbyStoreSettingPresenter_Factory implements Factory<NearbyStoreSettingPresenter> {
  /**
   * Kept as Providers rather than values, so each get() asks them afresh.
   */
  private final Provider<NearbyStoreSettingContract.Model> modelProvider;
  private final Provider<NearbyStoreSettingContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * The parameter order (errorHandler, application, imageLoader, appManager, gson) differs from
   * the field order. Assignment goes by name, so callers must follow this parameter order, which
   * create and provideInstance share.
   */
  public NearbyStoreSettingPresenter_Factory(
      Provider<NearbyStoreSettingContract.Model> modelProvider,
      Provider<NearbyStoreSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Does no caching here; any scoping has to wrap this factory.
   */
  @Override
  public NearbyStoreSettingPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }

  /**
   * Constructs first and injects afterwards, so the presenter's constructor cannot rely on any
   * injected field.
   */
  public static NearbyStoreSettingPresenter provideInstance(
      Provider<NearbyStoreSettingContract.Model> modelProvider,
      Provider<NearbyStoreSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    NearbyStoreSettingPresenter presenter =
        new NearbyStoreSettingPresenter(modelProvider.get(), rootViewProvider.get());
    // The injected values are handed over one at a time after construction, and the presenter is
    // returned only once all five are set.
    NearbyStoreSettingPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    NearbyStoreSettingPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    NearbyStoreSettingPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    NearbyStoreSettingPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    NearbyStoreSettingPresenter_MembersInjector.injectGson(presenter, gsonProvider.get());
    return presenter;
  }

  /**
   * Only forwards the Providers in the same parameter order as the constructor.
   */
  public static NearbyStoreSettingPresenter_Factory create(
      Provider<NearbyStoreSettingContract.Model> modelProvider,
      Provider<NearbyStoreSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NearbyStoreSettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
