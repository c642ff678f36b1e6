/*
 * Sets the package-private gson and application fields of an AccountSettingModel that already
 * exists; the factory calls both methods after construction.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountSettingModel_MembersInjector {
  public static void injectMGson(AccountSettingModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(AccountSettingModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
