/*
 * Writes the error handler, application, image loader and app manager into a
 * CommodityManagementPresenter's package-private fields, one static method each. There are no
 * checks, so null values are stored as given.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommodityManagementPresenter_MembersInjector {
  public static void injectErrorHandler(CommodityManagementPresenter instance,
      RxErrorHandler errorHandler) {
    // Callable only from this package, because the field has default access.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommodityManagementPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommodityManagementPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommodityManagementPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
