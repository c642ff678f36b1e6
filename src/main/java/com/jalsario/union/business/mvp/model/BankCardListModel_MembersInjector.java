/*
 * Sets the gson and application fields of a BankCardListModel after construction; the factory
 * calls both methods before returning the model.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BankCardListModel_MembersInjector {
  public static void injectMGson(BankCardListModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(BankCardListModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
