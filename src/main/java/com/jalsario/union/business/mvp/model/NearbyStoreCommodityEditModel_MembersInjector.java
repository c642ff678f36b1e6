/*
 * Writes gson and application straight into a NearbyStoreCommodityEditModel's package-private
 * fields, which means it must stay in the model's package.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NearbyStoreCommodityEditModel_MembersInjector {
  public static void injectGson(NearbyStoreCommodityEditModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NearbyStoreCommodityEditModel instance,
      Application application) {
    instance.application = application;
  }
}
