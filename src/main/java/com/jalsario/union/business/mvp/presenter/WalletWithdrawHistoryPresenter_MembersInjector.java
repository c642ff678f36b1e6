/*
 * Writes each of the four helper fields of WalletWithdrawHistoryPresenter directly, which compiles
 * because those fields are package-private and this class shares their package. Every method
 * overwrites its field without any check, and provideInstance calls all four right after
 * construction.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletWithdrawHistoryPresenter_MembersInjector {
  public static void injectErrorHandler(WalletWithdrawHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalletWithdrawHistoryPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WalletWithdrawHistoryPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WalletWithdrawHistoryPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
