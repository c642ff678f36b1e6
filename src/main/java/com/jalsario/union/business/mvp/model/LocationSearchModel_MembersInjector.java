/*
 * Fills the gson and application fields of an existing LocationSearchModel, overwriting earlier
 * values; its factory calls both right after the constructor.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LocationSearchModel_MembersInjector {
  public static void injectGson(LocationSearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LocationSearchModel instance, Application application) {
    instance.application = application;
  }
}
