/*
 * Static setters that write one dependency each into a field of a CoinConversionSucceedPresenter.
 * CoinConversionSucceedPresenter_Factory calls all four right after construction. Because these
 * are plain assignments, a repeated call overwrites the value set earlier.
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
public final class CoinConversionSucceedPresenter_MembersInjector {
  public static void injectErrorHandler(CoinConversionSucceedPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CoinConversionSucceedPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CoinConversionSucceedPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CoinConversionSucceedPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
