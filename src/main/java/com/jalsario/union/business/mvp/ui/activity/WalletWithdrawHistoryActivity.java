/*
 * Lists withdrawal history on ListActivity, which takes its adapter, refresh behaviour and
 * decorations from the Config built in createConfig. initData runs the base setup and then pads
 * the list by 8dp at the top and bottom. The adapter is seeded with eleven WalletWithdrawHistory
 * objects. Every row shows the same fixed title, time and amount regardless of the item it is
 * bound to.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerWalletWithdrawHistoryComponent;
import com.jalsario.union.business.di.module.WalletWithdrawHistoryModule;
import com.jalsario.union.business.mvp.contract.WalletWithdrawHistoryContract;
import com.jalsario.union.business.mvp.model.entity.WalletWithdrawHistory;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawHistoryPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;

public class WalletWithdrawHistoryActivity extends ListActivity<WalletWithdrawHistoryPresenter, WalletWithdrawHistory> implements WalletWithdrawHistoryContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletWithdrawHistoryComponent
                .builder()
                .appComponent(appComponent)
                .walletWithdrawHistoryModule(new WalletWithdrawHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base initData runs first, and the padding is then set on recyclerView, the base
        // class's list view.
        super.initData(savedInstanceState);
        // dip2px turns 8dp into pixels for the current density, for example 16px at a density of
        // 2.
        recyclerView.setPadding(0, ArmsUtils.dip2px(this, 8), 0, ArmsUtils.dip2px(this, 8));
    }

    @Override
    public Config<WalletWithdrawHistory> createConfig() {
        // Raw BaseQuickAdapter type; the anonymous subclass binds rows from item_withdraw_history.
        BaseQuickAdapter adapter = new BaseQuickAdapter<WalletWithdrawHistory, BaseViewHolder>(R.layout.item_withdraw_history){
            @Override
            protected void convert(BaseViewHolder helper, WalletWithdrawHistory item) {
                // convert runs for each row as it is bound and hands off to fillItem.
                fillItem(helper, item);
            }

            // item is not read, so all rows get the same three strings.
            protected void fillItem(BaseViewHolder helper, WalletWithdrawHistory item) {
                helper.setText(R.id.txt_title, "提现到银行卡(尾号0398)");
                helper.setText(R.id.txt_datetime, "01-10 12:30:21");
                helper.setText(R.id.txt_change, "-1000.00");
            }
        };

        // Arrays.asList holds eleven new objects, so eleven rows appear before any refresh or
        // load-more callback.
        adapter.addData(Arrays.asList(new WalletWithdrawHistory(), new WalletWithdrawHistory(), new WalletWithdrawHistory(), new WalletWithdrawHistory(),
                new WalletWithdrawHistory(), new WalletWithdrawHistory(), new WalletWithdrawHistory(), new WalletWithdrawHistory(),
                new WalletWithdrawHistory(), new WalletWithdrawHistory(), new WalletWithdrawHistory()
        ));

        Config<WalletWithdrawHistory> config = new Config<>();
        // Turns load-more on alongside refresh; one OnRefreshLoadMoreListener below answers both
        // gestures.
        config.setLoadMoreEnabled(true);
        config.setRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Adds one divider decoration, coloured from wxb_listDivider, with two sizes passed
        // through ArmsUtils.dip2px.
        config.addItemDecorations(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.wxb_listDivider))
                .thickness(ArmsUtils.dip2px(this, 0.5f))
                .paddingStart(ArmsUtils.dip2px(this, 12))
                .create()
        );
        // The adapter, already holding its eleven items, is handed to ListActivity through the
        // config.
        config.setAdapter(adapter);
        return config;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.wxb_activity_list;
    }
}
