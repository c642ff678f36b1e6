/*
 * Writes four dependencies into an existing StartPresenter, one static method per field; each
 * touches a different field, so the calls may run in any order.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartPresenter_MembersInjector {
  /**
   * Assigns the field directly, so that field must stay visible to this package; a null argument
   * is stored as it is.
   */
  public static void injectErrorHandler(
      StartPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      StartPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      StartPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      StartPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
