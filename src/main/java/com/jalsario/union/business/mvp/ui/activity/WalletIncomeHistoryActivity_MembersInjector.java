/*
 * Static setter that writes the injected ImageLoader into WalletIncomeHistoryActivity's
 * package-visible field.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

public final class WalletIncomeHistoryActivity_MembersInjector {
  public static void injectImageLoader(WalletIncomeHistoryActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
