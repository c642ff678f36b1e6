/*
 * Writes the gson and application fields of an existing BillDetailModel; the factory calls both
 * methods after construction.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BillDetailModel_MembersInjector {
  public static void injectMGson(BillDetailModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(BillDetailModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
