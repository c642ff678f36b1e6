/*
 * Assigns Gson and Application to a LocationSelectorModel's fields after it is built; values,
 * including null, are stored exactly as passed.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LocationSelectorModel_MembersInjector {
  public static void injectGson(LocationSelectorModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LocationSelectorModel instance, Application application) {
    instance.application = application;
  }
}
