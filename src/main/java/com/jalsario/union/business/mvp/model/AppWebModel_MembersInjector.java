/*
 * Assigns gson and application on an AppWebModel that already exists; the factory calls both
 * methods after construction.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AppWebModel_MembersInjector {
  public static void injectMGson(AppWebModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(AppWebModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
