/*
 * Assigns the four field dependencies of WalletIncomeHistoryPresenter directly, which works
 * because the fields are visible within this package. No method checks for null or for an earlier
 * value, so a repeated call just overwrites the field.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletIncomeHistoryPresenter_MembersInjector {
  public static void injectErrorHandler(
      WalletIncomeHistoryPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      WalletIncomeHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      WalletIncomeHistoryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      WalletIncomeHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
