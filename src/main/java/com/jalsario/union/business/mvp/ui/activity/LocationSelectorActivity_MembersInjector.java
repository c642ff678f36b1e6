/*
 * Assigns the activity's RxPermissions field from outside the activity.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class LocationSelectorActivity_MembersInjector {
  public static void injectRxPermissions(LocationSelectorActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
