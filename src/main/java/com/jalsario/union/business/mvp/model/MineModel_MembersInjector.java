/*
 * Writes gson and application straight into a MineModel's package-private fields, which is why it
 * has to share the model's package.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineModel_MembersInjector {
  public static void injectGson(MineModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
