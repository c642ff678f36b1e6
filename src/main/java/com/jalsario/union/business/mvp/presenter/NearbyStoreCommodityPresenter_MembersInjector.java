/*
 * Static setters assign each collaborator directly into the presenter's package-visible fields,
 * and the factory calls them right after construction. Unlike the edit-succeed injector, this one
 * also sets gson, which the batch status and delete calls need to serialise goods ids. Passing
 * null leaves the field null.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreCommodityPresenter_MembersInjector {
  public static void injectErrorHandler(NearbyStoreCommodityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NearbyStoreCommodityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearbyStoreCommodityPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearbyStoreCommodityPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectGson(NearbyStoreCommodityPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
