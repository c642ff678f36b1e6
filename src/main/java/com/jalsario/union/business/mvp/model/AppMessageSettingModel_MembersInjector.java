/*
 * Writes the gson and application fields of an AppMessageSettingModel after it has been
 * constructed; the factory calls both before returning the model.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AppMessageSettingModel_MembersInjector {
  public static void injectMGson(AppMessageSettingModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(AppMessageSettingModel instance,
      Application mApplication) {
    instance.application = mApplication;
  }
}
