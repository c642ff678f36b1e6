/*
 * Base activity for a paged list screen. A subclass returns a Config from createConfig, and
 * initData uses it to set up the refresh layout and RecyclerView. It then adds hidden empty,
 * progress and error views to the content frame, and switchVisibleView shows one of these three or
 * the refresh layout at a time. Callers feed results back through setListData for the first page
 * and appendListData for each later page, and getPageIndex reports how many pages have loaded.
 * Retry taps on the empty or error view show progress and call the configured refresh listener
 * again.
 */
package com.jalsario.base.widget.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jalsario.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ListActivity<P extends IPresenter, ITEM> extends BaseActivity<P>
{
	protected FrameLayout contentLayout;
	protected SmartRefreshLayout refreshLayout;
	protected RecyclerView recyclerView;
	protected BaseQuickAdapter<ITEM, ? extends BaseViewHolder> adapter;

	/**
	 * Pages loaded so far. It is 0 before any data, setListData sets it to 1, and each
	 * appendListData call raises it, even when that call brings no items.
	 */
	private int pageIndex = 0;

	private View emptyView;
	private View progressView;
	private View errorView;

	@Override
	public int initView(@Nullable Bundle savedInstanceState)
	{
		return R.layout.wxb_activity_list;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState)
	{
		// These ids are looked up in the layout that initView returns, and every later step
		// depends on them.
		contentLayout = findViewById(R.id.content);
		refreshLayout = findViewById(R.id.refresh);
		recyclerView = findViewById(R.id.recycler);

		Config<ITEM> config = createConfig();
		refreshLayout.setEnableRefresh(config.refreshEnabled);
		refreshLayout.setEnableLoadMore(config.loadMoreEnabled);
		refreshLayout.setOnRefreshLoadMoreListener(config.refreshListener);

		// A null animator turns off change animations, so setNewData and addData redraw the list
		// directly.
		recyclerView.setItemAnimator(null);
		recyclerView.setNestedScrollingEnabled(config.nestedScrollingEnabled);

		for (RecyclerView.ItemDecoration decoration : config.itemDecorations)
		{
			recyclerView.addItemDecoration(decoration);
		}

		// With no layout manager in the config, a vertical LinearLayoutManager bound to this
		// activity is used.
		recyclerView.setLayoutManager(config.layoutManager == null ? new LinearLayoutManager(this) : config.layoutManager);

		// The adapter defaults to null in Config, so a subclass that never calls setAdapter fails
		// here, before any state view is created.
		if (config.adapter == null)
		{
			throw new NullPointerException("Adapter must not be null!");
		}

		adapter = config.adapter;
		recyclerView.setAdapter(adapter);

		// Each retry lambda captures this config, so a tap reads refreshListener from it at tap
		// time.
		emptyView = EmptyStateViewInflater.createEmptyView(contentLayout, () -> onEmptyRetry(config));
		progressView = ProgressStateViewInflater.createProgressView(contentLayout);
		errorView = ErrorStateViewInflater.createErrorView(contentLayout, () -> onErrorRetry(config));
	}

	/**
	 * Without a refresh listener, a retry tap changes nothing and the empty view stays shown.
	 */
	private void onEmptyRetry(Config<ITEM> config)
	{
		// Do refresh action ...
		if (config.refreshListener != null)
		{
			showProgress();
			config.refreshListener.onRefresh(refreshLayout);
		}
	}

	private void onErrorRetry(Config<ITEM> config)
	{
		// Do refresh action ...
		if (config.refreshListener != null)
		{
			showProgress();
			config.refreshListener.onRefresh(refreshLayout);
		}
	}

	public void showEmptyState()
	{
		// An empty string makes showEmptyMessage fall back to its built-in default text.
		showEmptyMessage("");
	}

	public void showEmptyMessage(@Nullable CharSequence message)
	{
		// TextUtils.isEmpty treats null and "" the same, so either one shows the default message.
		switchVisibleView(emptyView);
		((TextView)emptyView.findViewById(R.id.txt_message)).setText(TextUtils.isEmpty(message) ? "暂无数据" : message);
	}

	public void showProgress()
	{
		switchVisibleView(progressView);
	}

	public void showErrorMessage(@Nullable CharSequence message)
	{
		switchVisibleView(errorView);
		((TextView)errorView.findViewById(R.id.txt_message)).setText(TextUtils.isEmpty(message) ? "网络不给力，请稍后再试" : message);
	}

	public void showContent()
	{
		switchVisibleView(refreshLayout);
	}

	public void setListData(@Nullable List<ITEM> items)
	{
		// A fresh load always restarts paging at page 1 and ends any refresh in progress. Null or
		// empty items then show the empty state instead of the list.
		pageIndex = 1;
		refreshLayout.finishRefresh(true);
		adapter.setNewData(items);
		if (items == null || items.isEmpty())
		{
			showEmptyState();
		}
		else
		{
			showContent();
		}
	}

	public void appendListData(@Nullable List<ITEM> items)
	{
		// The counter rises before the empty check, so an empty final page still counts. For
		// example, setListData followed by two appends gives 3.
		pageIndex++;
		if (items == null || items.isEmpty())
		{
			// An empty page marks the end, so the layout stops offering load-more.
			refreshLayout.finishLoadMoreWithNoMoreData();
		}
		else
		{
			refreshLayout.finishLoadMore(true);
			adapter.addData(items);
		}
	}

	public int getPageIndex()
	{
		return pageIndex;
	}

	/**
	 * Sets all four views: the one matching visibleView becomes VISIBLE and the rest become GONE.
	 * Passing null hides all four.
	 */
	private void switchVisibleView(@Nullable View visibleView)
	{
		emptyView.setVisibility(emptyView == visibleView ? View.VISIBLE : View.GONE);
		progressView.setVisibility(progressView == visibleView ? View.VISIBLE : View.GONE);
		errorView.setVisibility(errorView == visibleView ? View.VISIBLE : View.GONE);
		refreshLayout.setVisibility(refreshLayout == visibleView ? View.VISIBLE : View.GONE);
	}

	public abstract Config<ITEM> createConfig();

	/**
	 * Settings that createConfig fills and initData reads once. Refresh is on, load-more is off
	 * and nested scrolling is on by default. The exception is refreshListener, which the retry
	 * handlers read again on each tap.
	 */
	public static final class Config<ITEM>
	{
		private boolean refreshEnabled = true;
		private boolean loadMoreEnabled = false;
		private boolean nestedScrollingEnabled = true;

		private OnRefreshLoadMoreListener refreshListener;
		private List<RecyclerView.ItemDecoration> itemDecorations = new ArrayList<>();

		private RecyclerView.LayoutManager layoutManager;
		private BaseQuickAdapter<ITEM, ? extends BaseViewHolder> adapter;

		public void setRefreshEnabled(boolean enabled)
		{
			refreshEnabled = enabled;
		}

		public void setLoadMoreEnabled(boolean enabled)
		{
			loadMoreEnabled = enabled;
		}

		public void setRefreshListener(OnRefreshLoadMoreListener listener)
		{
			refreshListener = listener;
		}

		/**
		 * Decorations build up across calls, and initData adds them to the RecyclerView in the
		 * order given.
		 */
		public void addItemDecorations(@NonNull RecyclerView.ItemDecoration... itemDecoration)
		{
			itemDecorations.addAll(Arrays.asList(itemDecoration));
		}

		public void setLayoutManager(RecyclerView.LayoutManager layoutMgr)
		{
			layoutManager = layoutMgr;
		}

		public void setAdapter(BaseQuickAdapter<ITEM, ? extends BaseViewHolder> adapter)
		{
			this.adapter = adapter;
		}
	}
}
