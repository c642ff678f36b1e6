/* Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setPrimaryColors(@ColorInt int... primaryColors);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener);

    /** Starts a refresh as if the user had pulled: shows the header and calls onRefresh. */
    boolean autoRefresh();

    /** Starts loading more as if the list had reached its end: calls onLoadMore. */
    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    /** Ends loading and marks that there is no more data: load-more stays off until a refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
