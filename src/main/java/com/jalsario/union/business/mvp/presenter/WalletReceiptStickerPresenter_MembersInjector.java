/*
 * Copies the four field dependencies into a WalletReceiptStickerPresenter by plain assignment,
 * relying on the fields being visible within this package. There is no null or duplicate check,
 * and a repeated call replaces the earlier value.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletReceiptStickerPresenter_MembersInjector {
  public static void injectErrorHandler(
      WalletReceiptStickerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      WalletReceiptStickerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      WalletReceiptStickerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      WalletReceiptStickerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
