/*
 * Assigns the four field-injected dependencies of NearbyStoreCommodityPreviewPresenter by writing
 * its fields directly, one static method per field; the factory calls them right after
 * construction.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreCommodityPreviewPresenter_MembersInjector {
  /**
   * No check is made, so passing null leaves the field null; the other three methods behave the
   * same way.
   */
  public static void injectErrorHandler(
      NearbyStoreCommodityPreviewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NearbyStoreCommodityPreviewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearbyStoreCommodityPreviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearbyStoreCommodityPreviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
