/*
 * Shows a refreshable, pageable list of push messages on top of the shared ListActivity base.
 * createConfig supplies the message adapter and turns on both pull-to-refresh and load-more. The
 * first load in initData, each refresh and each load-more all go through the presenter's
 * loadNotices with a page index. The first load and refresh pass 0, and load-more passes whatever
 * getPageIndex reports from the base class.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerCapitalNoticeComponent;
import com.jalsario.union.business.di.module.CapitalNoticeModule;
import com.jalsario.union.business.mvp.contract.CapitalNoticeContract;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;
import com.jalsario.union.business.mvp.presenter.CapitalNoticePresenter;
import com.jalsario.union.business.mvp.ui.adapter.PushMessageAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class CapitalNoticeActivity extends ListActivity<CapitalNoticePresenter
        , RepPushMessage> implements CapitalNoticeContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCapitalNoticeComponent.builder()
                .appComponent(appComponent)
                .capitalNoticeModule(new CapitalNoticeModule(this))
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
        // The progress indicator is shown before the request, so it is already visible when any
        // result comes back.
        showProgress();
        mPresenter.loadNotices(0);
    }

    @Override
    public Config<RepPushMessage> createConfig() {
        // Each call builds a new adapter and a new config, so the base class gets a fresh pair
        // every time it asks.
        PushMessageAdapter messageAdapter = new PushMessageAdapter(this);
        Config<RepPushMessage> config = new Config<>();
        config.setAdapter(messageAdapter);
        config.setRefreshEnabled(true);
        config.setLoadMoreEnabled(true);

        // One listener serves both gestures. A refresh asks for index 0, the same as the first
        // load, while a load-more asks for the index getPageIndex returns at that moment.
        SimpleMultiPurposeListener purposeListener = new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadNotices(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadNotices(getPageIndex());
            }
        };
        config.setRefreshListener(purposeListener);
        return config;
    }
}
