/* Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

/** The view shown above the content while it is pulled down or refreshing. */
public interface RefreshHeader {
    @NonNull
    View getView();

    /** The first colour is the background, an optional second one the text (accent) colour. */
    void setPrimaryColors(@ColorInt int... colors);

    /** Called when the refresh starts, with the header's height. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the refresh ends; returns how long (ms) the finished state should stay shown. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
