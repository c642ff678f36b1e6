/*
 * Writes the four field dependencies straight into a WalletReceiptPresenter, relying on package
 * visibility. There are no null checks, and a second call replaces the previous value.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletReceiptPresenter_MembersInjector {
  public static void injectErrorHandler(
      WalletReceiptPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalletReceiptPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WalletReceiptPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WalletReceiptPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
