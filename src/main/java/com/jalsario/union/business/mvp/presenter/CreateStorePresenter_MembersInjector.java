/*
 * Writes the four injected services into a CreateStorePresenter, with one static method per field.
 * Each method assigns the package-private field directly and is called by the factory after
 * construction.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateStorePresenter_MembersInjector {
  public static void injectErrorHandler(CreateStorePresenter instance,
      RxErrorHandler errorHandler) {
    // Accepts null without complaint and replaces any value set before.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CreateStorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CreateStorePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CreateStorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
