package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes package-private fields, so it has to share the model's package.
 */
public final class NearbyStoreCommodityModel_MembersInjector {
  public static void injectGson(NearbyStoreCommodityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NearbyStoreCommodityModel instance, Application application) {
    instance.application = application;
  }
}
