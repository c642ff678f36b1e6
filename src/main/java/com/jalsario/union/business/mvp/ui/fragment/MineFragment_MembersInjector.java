/*
 * Assigns the image loader into the fragment's package-visible field during dependency injection.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

public final class MineFragment_MembersInjector {

  public static void injectImageLoader(MineFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
