/*
 * List screen that loads data through UserPresenter, with pull-to-refresh on a SwipeRefreshLayout
 * and scroll-triggered loading through Paginate. A refresh calls requestList(true) and a load-more
 * calls requestList(false). The presenter reports back through showLoading/hideLoading, which
 * drive the refresh spinner, and through startLoadMore/endLoadMore, which set the loading flag
 * that Paginate polls. The layout manager, adapter and RxPermissions instance are injected in
 * setupActivityComponent, so initData depends on that having run first.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerUserComponent;
import com.jalsario.union.business.di.module.UserModule;
import com.jalsario.union.business.mvp.contract.UserContract;
import com.jalsario.union.business.mvp.presenter.UserPresenter;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

public class UserActivity extends BaseActivity<UserPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, UserContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Handed to the presenter through getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;

    private Paginate paginate;
    /**
     * True from startLoadMore until endLoadMore; Paginate reads it through isLoading and will not
     * request another page while a load is pending.
     */
    private boolean loading;

    @Override
    public Activity getActivity() {
        // Both accessors return this activity.
        return getFragmentActivity();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The layout manager is applied before the adapter is set, and Paginate is built last
        // because it works on the RecyclerView's current adapter.
        initRefresh();
        mRecyclerView.setAdapter(adapter);
        initPaginate();
    }

    @Override
    public void onRefresh() {//下拉刷新请求
        mPresenter.requestList(true);
    }

    private void initRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // configRecyclerView applies the injected layout manager to the list.
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {
        loading = true;
    }

    @Override
    public void endLoadMore() {
        loading = false;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    private void initPaginate() {
        // The null check means Paginate is built only once per activity instance.
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    mPresenter.requestList(false);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so Paginate never stops asking for more on its own; the
                    // presenter limits paging through loading and the flag set below.
                    return false;// 是否还有下一页
                }
            };
            // A threshold of 0 triggers load-more only when the very last item becomes visible.
            paginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Paginate starts with its loading row hidden.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The list's view holders are released before the activity's own teardown runs.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // The references are dropped so nothing keeps the permissions helper or the paginator
        // alive after destroy.
        this.rxPermissions = null;
        this.paginate = null;
    }
}
