/*
 * Static setters that put the supplied Gson and Application into the package-private fields of a
 * WalletWithdrawHistoryModel, replacing earlier values.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WalletWithdrawHistoryModel_MembersInjector {
  public static void injectGson(WalletWithdrawHistoryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      WalletWithdrawHistoryModel instance, Application application) {
    instance.application = application;
  }
}
