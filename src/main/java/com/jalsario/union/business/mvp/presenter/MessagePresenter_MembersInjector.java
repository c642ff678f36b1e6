/*
 * Fills MessagePresenter's four service fields by direct assignment, with one static method per
 * field, used by the factory right after construction.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_MembersInjector {
  public static void injectErrorHandler(MessagePresenter instance, RxErrorHandler errorHandler) {
    // Stores the argument without checking it, so null stays null, and repeated calls replace the
    // earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MessagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
