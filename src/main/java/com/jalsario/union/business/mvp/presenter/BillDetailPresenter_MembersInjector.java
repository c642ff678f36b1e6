/*
 * Static setters that each place one dependency into a field of a BillDetailPresenter.
 * BillDetailPresenter_Factory calls all four immediately after construction. Because they only
 * assign, a second call replaces the earlier value.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BillDetailPresenter_MembersInjector {
  public static void injectErrorHandler(BillDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BillDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BillDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BillDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
