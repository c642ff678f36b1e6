/*
 * Fills the four field-injected dependencies of NearbyStoreEditPresenter by direct assignment to
 * its package-visible fields; the factory calls these right after construction.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreEditPresenter_MembersInjector {
  /**
   * Assigns the value as given, null included; the other three methods follow the same pattern.
   */
  public static void injectErrorHandler(
      NearbyStoreEditPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NearbyStoreEditPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearbyStoreEditPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearbyStoreEditPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
