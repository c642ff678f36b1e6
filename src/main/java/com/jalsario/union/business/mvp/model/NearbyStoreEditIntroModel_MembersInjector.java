/*
 * Writes gson and application into a NearbyStoreEditIntroModel's package-private fields, which
 * requires it to sit in the same package as the model.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NearbyStoreEditIntroModel_MembersInjector {
  public static void injectGson(NearbyStoreEditIntroModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NearbyStoreEditIntroModel instance, Application application) {
    instance.application = application;
  }
}
