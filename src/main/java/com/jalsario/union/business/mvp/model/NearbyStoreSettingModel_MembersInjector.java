package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns NearbyStoreSettingModel's gson and application fields directly, relying on them being
 * package-private in this package.
 */
public final class NearbyStoreSettingModel_MembersInjector {
  public static void injectGson(NearbyStoreSettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NearbyStoreSettingModel instance, Application application) {
    instance.application = application;
  }
}
