package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field setters with no checks. They store null as given and need the target fields to stay
 * package-visible.
 */
public final class NearbyStoreEditIntroPresenter_MembersInjector {
  public static void injectErrorHandler(
      NearbyStoreEditIntroPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NearbyStoreEditIntroPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearbyStoreEditIntroPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearbyStoreEditIntroPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
