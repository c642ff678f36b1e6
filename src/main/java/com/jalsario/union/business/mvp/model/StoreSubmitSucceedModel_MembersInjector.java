package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes StoreSubmitSucceedModel's gson and application fields directly, which depends on their
 * package-private access.
 */
public final class StoreSubmitSucceedModel_MembersInjector {
  public static void injectGson(StoreSubmitSucceedModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StoreSubmitSucceedModel instance, Application application) {
    instance.application = application;
  }
}
