/*
 * Assigns the injected RxPermissions to the activity's package-visible field, which
 * getRxPermissions then returns.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class SignInActivity_MembersInjector {
  public static void injectRxPermissions(SignInActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
