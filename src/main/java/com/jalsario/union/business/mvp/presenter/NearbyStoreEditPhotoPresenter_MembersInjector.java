/*
 * Writes the five field-injected dependencies of NearbyStoreEditPhotoPresenter straight into its
 * package-visible fields, one static method each; the factory calls them in order right after
 * construction.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreEditPhotoPresenter_MembersInjector {
  public static void injectErrorHandler(
      NearbyStoreEditPhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NearbyStoreEditPhotoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearbyStoreEditPhotoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearbyStoreEditPhotoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets the Gson that uploadImages uses; like the other setters it accepts null without a check.
   */
  public static void injectGson(NearbyStoreEditPhotoPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
