/*
 * Static setters that assign each injected dependency directly to the matching field of a
 * NoticePresenter. NoticePresenter_Factory calls them right after the constructor, so the fields
 * have to stay non-private and package-visible. The values are stored unchecked.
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
public final class NoticePresenter_MembersInjector {
  public static void injectErrorHandler(NoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoticePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoticePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoticePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
