/*
 * Each static method writes one dependency straight into the matching field of an
 * AccountSettingActivity, which is why those fields are not private.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class AccountSettingActivity_MembersInjector {
  public static void injectImageLoader(AccountSettingActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccountSettingActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
