/*
 * Sets a built MainModel's gson and application fields directly, replacing prior values;
 * MainModel_Factory calls both after construction.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainModel_MembersInjector {
  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
