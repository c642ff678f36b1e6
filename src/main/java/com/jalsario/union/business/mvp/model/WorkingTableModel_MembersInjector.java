/*
 * Static setters that assign the given Gson and Application to the package-private fields of a
 * WorkingTableModel.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WorkingTableModel_MembersInjector {
  public static void injectGson(WorkingTableModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WorkingTableModel instance, Application application) {
    instance.application = application;
  }
}
