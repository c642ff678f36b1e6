/*
 * Builds NearbyStoreCommodityPresenter instances for Dagger from seven providers. get() delegates
 * to newInstance, which takes the model and view for the constructor and then fills the remaining
 * fields through NearbyStoreCommodityPresenter_MembersInjector, so the returned presenter already
 * has gson and the other collaborators set. Each get() asks every provider once and returns a new
 * presenter; whether the provided objects are shared depends on the providers.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreCommodityPresenter_Factory
    implements Factory<NearbyStoreCommodityPresenter> {
  /**
   * The providers are stored without being resolved, so nothing is created until get() is called.
   */
  private final Provider<NearbyStoreCommodityContract.Model> modelProvider;

  private final Provider<NearbyStoreCommodityContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The providers are stored unchanged, and none of them is called here.
   */
  public NearbyStoreCommodityPresenter_Factory(
      Provider<NearbyStoreCommodityContract.Model> modelProvider,
      Provider<NearbyStoreCommodityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NearbyStoreCommodityPresenter get() {
    // Returns a new presenter on every call, because the factory keeps no instance of its own.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static NearbyStoreCommodityPresenter_Factory create(
      Provider<NearbyStoreCommodityContract.Model> modelProvider,
      Provider<NearbyStoreCommodityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NearbyStoreCommodityPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  public static NearbyStoreCommodityPresenter newInstance(
      Provider<NearbyStoreCommodityContract.Model> modelProvider,
      Provider<NearbyStoreCommodityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // Constructor arguments come first, then field injection in a fixed order: error handler,
    // application, image loader, app manager, gson. The fields are independent of each other, so
    // this order only decides when each provider is asked.
    NearbyStoreCommodityPresenter instance = new NearbyStoreCommodityPresenter(modelProvider.get(), viewProvider.get());
    NearbyStoreCommodityPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NearbyStoreCommodityPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NearbyStoreCommodityPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NearbyStoreCommodityPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    NearbyStoreCommodityPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
