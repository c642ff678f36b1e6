/*
 * Assigns the four helper fields of WalletWithdrawPresenter one at a time, relying on those fields
 * being package-private within this same package. Each setter replaces any earlier value without
 * checks, and provideInstance invokes them in sequence after the presenter is constructed.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletWithdrawPresenter_MembersInjector {
  public static void injectErrorHandler(WalletWithdrawPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalletWithdrawPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WalletWithdrawPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WalletWithdrawPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
