/*
 * Static setters that write a Gson and an Application into the package-private fields of an
 * existing WalletIncomeHistoryModel, replacing any earlier value.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WalletIncomeHistoryModel_MembersInjector {
  public static void injectGson(WalletIncomeHistoryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      WalletIncomeHistoryModel instance, Application application) {
    instance.application = application;
  }
}
