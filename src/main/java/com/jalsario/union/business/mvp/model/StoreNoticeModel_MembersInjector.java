package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns StoreNoticeModel's gson and application fields directly, relying on package-private
 * access.
 */
public final class StoreNoticeModel_MembersInjector {
  public static void injectGson(StoreNoticeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StoreNoticeModel instance, Application application) {
    instance.application = application;
  }
}
