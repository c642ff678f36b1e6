/*
 * Sets the four dependencies of CreateNearbyStorePresenter that its constructor does not take,
 * writing straight into its package-private fields. The factory calls these methods right after
 * construction.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateNearbyStorePresenter_MembersInjector {
  public static void injectErrorHandler(CreateNearbyStorePresenter instance,
      RxErrorHandler errorHandler) {
    // Performs no null check, so a null is stored as is, and a later call overwrites the earlier
    // value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CreateNearbyStorePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CreateNearbyStorePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CreateNearbyStorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
