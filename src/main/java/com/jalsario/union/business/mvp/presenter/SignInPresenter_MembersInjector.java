/*
 * Static setters that store each injected dependency straight into the matching field of a
 * SignInPresenter. SignInPresenter_Factory calls them after the constructor, so these fields must
 * stay accessible within the package, and the values are assigned without any check.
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
public final class SignInPresenter_MembersInjector {
  public static void injectErrorHandler(SignInPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SignInPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SignInPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SignInPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
