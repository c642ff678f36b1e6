/*
 * Static setters that store each injected dependency into the matching package-private field of a
 * CoinHistoryPresenter, one field per method. There are no checks, so a null argument is stored as
 * null.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoinHistoryPresenter_MembersInjector {
  public static void injectErrorHandler(CoinHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    // This class must share the presenter's package, because the field has no access modifier.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CoinHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CoinHistoryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CoinHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
