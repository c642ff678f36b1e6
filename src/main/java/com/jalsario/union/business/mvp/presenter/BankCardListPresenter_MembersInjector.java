/*
 * Static setters that write one dependency each into a field of a BankCardListPresenter.
 * BankCardListPresenter_Factory calls all four right after construction. Since each is a plain
 * assignment, a repeated call overwrites the earlier value.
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
public final class BankCardListPresenter_MembersInjector {
  public static void injectErrorHandler(BankCardListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BankCardListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BankCardListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BankCardListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
