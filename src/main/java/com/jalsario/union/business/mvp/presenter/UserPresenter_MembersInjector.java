/*
 * Assigns each of UserPresenter's six injected fields through its own static method, with no
 * checks: a null argument is stored as null, and calling a method again replaces the earlier
 * value.
 */
package com.jalsario.union.business.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.jalsario.union.business.mvp.model.entity.User;

import java.util.List;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's fields directly, so those fields must stay visible to this package and
 * keep their names and types.
 */
public final class UserPresenter_MembersInjector {
  public static void injectErrorHandler(
      UserPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      UserPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      UserPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      UserPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the reference itself, so later clear and addAll calls in UserPresenter change the very
   * list passed in here.
   */
  public static void injectUserList(
      UserPresenter instance, List<User> userList) {
    instance.userList = userList;
  }

  /**
   * The adapter parameter is raw-typed, so any RecyclerView.Adapter is accepted.
   */
  public static void injectAdapter(
      UserPresenter instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
