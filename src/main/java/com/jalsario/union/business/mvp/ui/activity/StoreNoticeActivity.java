/*
 * List screen for RepPushMessage items built on ListActivity. createConfig turns on
 * pull-to-refresh and load-more, adds vertical spacing and sets PushMessageAdapter as the adapter.
 * Both initData and the refresh listener ask the presenter for page 0, while load-more asks for
 * the page index kept by ListActivity, so the presenter receives every page request through
 * requestList.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.arjinmc.recyclerviewdecoration.RecyclerViewSpaceItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerStoreNoticeComponent;
import com.jalsario.union.business.di.module.StoreNoticeModule;
import com.jalsario.union.business.mvp.contract.StoreNoticeContract;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;
import com.jalsario.union.business.mvp.presenter.StoreNoticePresenter;
import com.jalsario.union.business.mvp.ui.adapter.PushMessageAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class StoreNoticeActivity extends ListActivity<StoreNoticePresenter, RepPushMessage> implements StoreNoticeContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreNoticeComponent
                .builder()
                .appComponent(appComponent)
                .storeNoticeModule(new StoreNoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.wxb_activity_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The progress indicator is shown before the first request, so the presenter's response is
        // expected to hide it.
        showProgress();
        mPresenter.requestList(0);
    }

    @Override
    public Config<RepPushMessage> createConfig() {
        Config<RepPushMessage> config = new Config<>();
        config.setRefreshEnabled(true);
        config.setLoadMoreEnabled(true);
        config.setRefreshListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always asks for page 0, so the list restarts from the first page
                // rather than appending.
                mPresenter.requestList(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // getPageIndex() comes from ListActivity and supplies the next page to append.
                mPresenter.requestList(getPageIndex());
            }
        });
        // The 6dp gap is converted to pixels for the current screen density; at density 2.0 this
        // is 12px between items.
        config.addItemDecorations(new RecyclerViewSpaceItemDecoration.Builder(this)
                .marginVertical(ArmsUtils.dip2px(this, 6.0F))
                .create());
        config.setAdapter(new PushMessageAdapter(this));
        return config;
    }
}
