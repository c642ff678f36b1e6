package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets StartModel's gson and application fields directly, so those fields must remain
 * package-private.
 */
public final class StartModel_MembersInjector {
  public static void injectGson(StartModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StartModel instance, Application application) {
    instance.application = application;
  }
}
