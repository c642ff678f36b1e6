/*
 * Static setters that assign the given Gson and Application to the package-private fields of a
 * WalletWithdrawModel.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WalletWithdrawModel_MembersInjector {
  public static void injectGson(WalletWithdrawModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WalletWithdrawModel instance, Application application) {
    instance.application = application;
  }
}
