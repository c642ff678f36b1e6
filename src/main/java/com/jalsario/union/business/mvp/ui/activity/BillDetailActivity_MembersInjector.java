/*
 * Writes the supplied image loader into the activity's package-private imageLoader field as given.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

public final class BillDetailActivity_MembersInjector {
    public static void injectImageLoader(BillDetailActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
