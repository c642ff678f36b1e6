/*
 * Stores the given Gson and Application into an existing CreateNearbyStoreModel's fields; the
 * factory applies both after construction, and onDestroy later nulls them.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CreateNearbyStoreModel_MembersInjector {
  public static void injectGson(CreateNearbyStoreModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CreateNearbyStoreModel instance, Application application) {
    instance.application = application;
  }
}
