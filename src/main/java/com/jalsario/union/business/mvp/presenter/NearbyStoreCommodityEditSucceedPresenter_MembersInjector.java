/*
 * Static helpers write each collaborator straight into a package-visible field of a presenter
 * instance, one field per method. Each assignment overwrites the old value, so passing null clears
 * the field. The calls touch separate fields, so their order does not change the result.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreCommodityEditSucceedPresenter_MembersInjector {
  public static void injectErrorHandler(NearbyStoreCommodityEditSucceedPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NearbyStoreCommodityEditSucceedPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearbyStoreCommodityEditSucceedPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearbyStoreCommodityEditSucceedPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
