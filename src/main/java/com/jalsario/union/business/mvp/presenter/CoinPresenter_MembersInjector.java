/*
 * Assigns each injected dependency to the same-named package-private field of a CoinPresenter,
 * with one static method per field. There are no checks, so whatever the provider returned, null
 * included, is stored.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoinPresenter_MembersInjector {
  /**
   * This works only from within this package, because the target field has default access.
   */
  public static void injectErrorHandler(CoinPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CoinPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CoinPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CoinPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
