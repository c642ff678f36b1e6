/*
 * Writes each of the four framework services into a LocationSelectorPresenter's package-private
 * field, with one static method per field, all called by the factory right after construction.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationSelectorPresenter_MembersInjector {
  public static void injectErrorHandler(LocationSelectorPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores whatever it is given, null included, and replaces any earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LocationSelectorPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LocationSelectorPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LocationSelectorPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
