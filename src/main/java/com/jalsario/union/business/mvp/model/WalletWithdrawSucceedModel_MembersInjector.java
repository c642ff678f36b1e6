/*
 * Static setters that write the supplied Gson and Application into the package-private fields of a
 * WalletWithdrawSucceedModel, replacing earlier values.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WalletWithdrawSucceedModel_MembersInjector {
  public static void injectGson(WalletWithdrawSucceedModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      WalletWithdrawSucceedModel instance, Application application) {
    instance.application = application;
  }
}
