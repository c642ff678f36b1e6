/*
 * Sets the four package-private dependency fields of AppMessageSettingPresenter from outside the
 * class; it has to live in the same package to reach them.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppMessageSettingPresenter_MembersInjector {
  /**
   * Each method replaces exactly one field with the given value, null included, and leaves the
   * rest unchanged.
   */
  public static void injectErrorHandler(AppMessageSettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AppMessageSettingPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AppMessageSettingPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AppMessageSettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
