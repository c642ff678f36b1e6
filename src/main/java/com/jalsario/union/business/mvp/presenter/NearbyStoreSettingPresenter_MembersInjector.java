/*
 * Each static setter writes one value straight into the same-named field of the given
 * NearbyStoreSettingPresenter, so those fields must stay visible to this package. Nothing is
 * checked, and a null argument is stored as null.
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
public final class NearbyStoreSettingPresenter_MembersInjector {
  public static void injectErrorHandler(NearbyStoreSettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NearbyStoreSettingPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearbyStoreSettingPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearbyStoreSettingPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  // Gson is set the same way as the other four fields.
  public static void injectGson(NearbyStoreSettingPresenter instance,
      Gson gson) {
    instance.gson = gson;
  }
}
