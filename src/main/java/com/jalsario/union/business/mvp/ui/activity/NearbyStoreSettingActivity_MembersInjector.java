/*
 * Assigns the injected ImageLoader directly to the activity's package-visible imageLoader field,
 * used for logos.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

public final class NearbyStoreSettingActivity_MembersInjector {
  public static void injectImageLoader(NearbyStoreSettingActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
