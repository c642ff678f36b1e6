/*
 * Sets LocationSearchPresenter's four injected fields by direct assignment, which works because
 * the fields are package-private and this class shares their package.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationSearchPresenter_MembersInjector {
  public static void injectErrorHandler(LocationSearchPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the argument unchecked, so a null is kept as null, and repeated calls overwrite the
    // earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LocationSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LocationSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LocationSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
