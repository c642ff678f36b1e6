/*
 * Assigns gson and application directly to a NearbyStoreEditModel's package-private fields, so it
 * depends on sharing the model's package.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NearbyStoreEditModel_MembersInjector {
  public static void injectGson(NearbyStoreEditModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NearbyStoreEditModel instance, Application application) {
    instance.application = application;
  }
}
