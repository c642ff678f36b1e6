/*
 * Static setters that each assign one dependency into a field of a CapitalNoticePresenter.
 * CapitalNoticePresenter_Factory calls all five immediately after construction, ending with
 * injectGson. Each is a plain assignment, so calling it again replaces the earlier value.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CapitalNoticePresenter_MembersInjector {
  public static void injectErrorHandler(CapitalNoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CapitalNoticePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CapitalNoticePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CapitalNoticePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectGson(CapitalNoticePresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
