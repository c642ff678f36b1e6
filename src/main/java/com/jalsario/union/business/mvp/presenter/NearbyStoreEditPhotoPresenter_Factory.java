/*
 * Produces NearbyStoreEditPhotoPresenter instances for the dependency-injection container from
 * seven providers, one of them for a Gson. get hands every provider to newInstance, which
 * constructs the presenter with the model and view. It then fills the other five fields through
 * NearbyStoreEditPhotoPresenter_MembersInjector, gson last. Neither the constructor nor create
 * reads a provider.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger's Factory contract: the container calls get to obtain a presenter.
 */
public final class NearbyStoreEditPhotoPresenter_Factory
    implements Factory<NearbyStoreEditPhotoPresenter> {
  private final Provider<NearbyStoreEditPhotoContract.Model> modelProvider;

  private final Provider<NearbyStoreEditPhotoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the Gson the presenter uses to write the JSON list of image names when saving.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; dependencies are created when get is called, not here.
   */
  public NearbyStoreEditPhotoPresenter_Factory(
      Provider<NearbyStoreEditPhotoContract.Model> modelProvider,
      Provider<NearbyStoreEditPhotoContract.View> viewProvider,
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

  /**
   * Builds a new presenter on every call; whether its dependencies are shared depends on the
   * providers.
   */
  @Override
  public NearbyStoreEditPhotoPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }

  /**
   * Static form of the constructor with the same seven providers.
   */
  public static NearbyStoreEditPhotoPresenter_Factory create(
      Provider<NearbyStoreEditPhotoContract.Model> modelProvider,
      Provider<NearbyStoreEditPhotoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NearbyStoreEditPhotoPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }

  public static NearbyStoreEditPhotoPresenter newInstance(
      Provider<NearbyStoreEditPhotoContract.Model> modelProvider,
      Provider<NearbyStoreEditPhotoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // The constructor receives only model and view, so all five field dependencies, gson included,
    // are not yet assigned by this method while it runs.
    NearbyStoreEditPhotoPresenter instance =
        new NearbyStoreEditPhotoPresenter(modelProvider.get(), viewProvider.get());
    NearbyStoreEditPhotoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NearbyStoreEditPhotoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NearbyStoreEditPhotoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NearbyStoreEditPhotoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // gson must be set before saveStoreImages is called on the presenter, because uploadImages
    // serialises the name list with it.
    NearbyStoreEditPhotoPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
