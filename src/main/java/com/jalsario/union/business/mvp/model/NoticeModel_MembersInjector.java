package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets NoticeModel's gson and application fields directly, which requires them to stay
 * package-private here.
 */
public final class NoticeModel_MembersInjector {
  public static void injectGson(NoticeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoticeModel instance, Application application) {
    instance.application = application;
  }
}
