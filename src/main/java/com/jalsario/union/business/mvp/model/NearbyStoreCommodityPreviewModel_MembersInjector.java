/*
 * Assigns gson and application directly to a NearbyStoreCommodityPreviewModel's package-private
 * fields, so it has to live in the model's package.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NearbyStoreCommodityPreviewModel_MembersInjector {
  public static void injectGson(NearbyStoreCommodityPreviewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NearbyStoreCommodityPreviewModel instance,
      Application application) {
    instance.application = application;
  }
}
