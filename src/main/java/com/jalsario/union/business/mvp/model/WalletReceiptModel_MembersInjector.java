/*
 * Static setters that assign the injected Gson and Application directly to the package-private
 * fields of a WalletReceiptModel.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WalletReceiptModel_MembersInjector {
  public static void injectGson(WalletReceiptModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WalletReceiptModel instance, Application application) {
    instance.application = application;
  }
}
