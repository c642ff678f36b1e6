/*
 * Static setters that write the given Gson and Application into the package-private fields of a
 * WalletReceiptStickerModel, replacing earlier values.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WalletReceiptStickerModel_MembersInjector {
  public static void injectGson(WalletReceiptStickerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      WalletReceiptStickerModel instance, Application application) {
    instance.application = application;
  }
}
