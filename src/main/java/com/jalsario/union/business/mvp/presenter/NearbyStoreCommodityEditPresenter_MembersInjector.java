/*
 * Static setters for the four package-private dependency fields of
 * NearbyStoreCommodityEditPresenter. Sharing the presenter's package is what lets them assign
 * those fields directly. NearbyStoreCommodityEditPresenter_Factory calls each of them once, right
 * after constructing the presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyStoreCommodityEditPresenter_MembersInjector {
  public static void injectErrorHandler(NearbyStoreCommodityEditPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NearbyStoreCommodityEditPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearbyStoreCommodityEditPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearbyStoreCommodityEditPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
