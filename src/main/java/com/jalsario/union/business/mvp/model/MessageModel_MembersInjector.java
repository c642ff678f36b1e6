/*
 * Writes the given Gson and Application into an existing MessageModel's fields; its factory calls
 * both after construction, and onDestroy later clears them.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MessageModel_MembersInjector {
  public static void injectGson(MessageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageModel instance, Application application) {
    instance.application = application;
  }
}
