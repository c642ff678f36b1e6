/*
 * Writes the given AppManager straight into MainActivity's field, which is why that field is
 * package-private rather than private.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.jess.arms.integration.AppManager;

public final class MainActivity_MembersInjector {
  public static void injectAppManager(MainActivity mainActivity, AppManager appManager) {
    mainActivity.appManager = appManager;
  }
}
