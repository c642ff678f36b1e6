/*
 * Writes a Gson and an Application straight into a CoinHistoryModel's fields, replacing whatever
 * they held; the factory calls both right after construction.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CoinHistoryModel_MembersInjector {
  public static void injectGson(CoinHistoryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CoinHistoryModel instance, Application application) {
    instance.application = application;
  }
}
