/*
 * Writes the four package-private dependency fields of AppSettingPresenter from outside the class,
 * which is why it sits in the same package.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppSettingPresenter_MembersInjector {
  /**
   * Each method sets one field to the given value, null included, and leaves the others as they
   * are.
   */
  public static void injectErrorHandler(AppSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AppSettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AppSettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AppSettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
