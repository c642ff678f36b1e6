/*
 * Sets the gson and application fields of a CoinConversionSucceedModel after construction; the
 * factory calls both before handing the model out.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CoinConversionSucceedModel_MembersInjector {
  public static void injectMGson(CoinConversionSucceedModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(CoinConversionSucceedModel instance,
      Application mApplication) {
    instance.application = mApplication;
  }
}
