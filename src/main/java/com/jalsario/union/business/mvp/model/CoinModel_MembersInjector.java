/*
 * Assigns the Gson and Application fields of an existing CoinModel directly, overwriting prior
 * values; CoinModel_Factory calls it after constructing the model.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CoinModel_MembersInjector {
  public static void injectGson(CoinModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CoinModel instance, Application application) {
    instance.application = application;
  }
}
