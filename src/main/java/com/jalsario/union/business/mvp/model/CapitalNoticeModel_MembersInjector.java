/*
 * Assigns gson and application on a CapitalNoticeModel that has already been built; the factory
 * calls both methods right after construction.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CapitalNoticeModel_MembersInjector {
  public static void injectMGson(CapitalNoticeModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(CapitalNoticeModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
