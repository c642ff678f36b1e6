package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes SignInModel's gson and application fields directly, relying on their package-private
 * access.
 */
public final class SignInModel_MembersInjector {
  public static void injectGson(SignInModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SignInModel instance, Application application) {
    instance.application = application;
  }
}
