/*
 * Assigns gson and application directly to a NearbyStoreCommodityEditSucceedModel's
 * package-private fields, so it only works from inside the model's package.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NearbyStoreCommodityEditSucceedModel_MembersInjector {
  public static void injectGson(NearbyStoreCommodityEditSucceedModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NearbyStoreCommodityEditSucceedModel instance,
      Application application) {
    instance.application = application;
  }
}
