/*
 * Shows a paged list of coin balance changes using the list base class. createConfig supplies the
 * row adapter, the refresh and load-more listener and a divider, while initData pads the list and
 * asks the presenter for page 0. Refresh always reloads from page 0, and load-more asks for the
 * page index kept by the base class. Each row gets a title chosen by entry type, a formatted trade
 * time and a coloured, signed amount. Tapping a row opens bill detail only for type 1 entries.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.base.util.JalsarioUtil;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerCoinHistoryComponent;
import com.jalsario.union.business.di.module.CoinHistoryModule;
import com.jalsario.union.business.mvp.contract.CoinHistoryContract;
import com.jalsario.union.business.mvp.model.entity.CoinHistory;
import com.jalsario.union.business.mvp.presenter.CoinHistoryPresenter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CoinHistoryActivity extends ListActivity<CoinHistoryPresenter, CoinHistory> implements CoinHistoryContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCoinHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .coinHistoryModule(new CoinHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.wxb_activity_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base setup runs first. The 8dp top and bottom padding and the first request for page
        // 0 follow it.
        super.initData(savedInstanceState);

        recyclerView.setPadding(0, ArmsUtils.dip2px(this, 8), 0, ArmsUtils.dip2px(this, 8));

        mPresenter.loadCoinHistory(0);
    }

    @Override
    public Config<CoinHistory> createConfig() {
        BaseQuickAdapter<CoinHistory, ?> adapter = new BaseQuickAdapter<CoinHistory, BaseViewHolder>(R.layout.item_coin_history) {
            @Override
            protected void convert(BaseViewHolder helper, CoinHistory item) {
                bindHistory(helper, item);
            }

            // The title depends on type. Type 1 gives the formatted payer account followed by a
            // payment suffix, or a fixed visitor label in place of the account when it is null or
            // empty. Types 2 and 3 give fixed transfer labels, and any other type leaves the title
            // empty.
            protected void bindHistory(BaseViewHolder helper, CoinHistory item){
                String payAccount = item.getPayAccount();

                StringBuilder sb = new StringBuilder();
                if(item.getType() == 1){
                    sb.append(TextUtils.isEmpty(payAccount) ? "游客" : JalsarioUtil.formatAccount(payAccount))
                            .append("消费支付");
                }else if(item.getType() == 2){
                    sb.append("转金币");
                }else if(item.getType() == 3){
                    sb.append("转金币失败");
                }

                helper.setText(R.id.txt_title, sb.toString());
                helper.setText(R.id.txt_datetime, TimeUtil.getTimeShowString(item.getTradeTime(), true));

                SpannableStringBuilder money = new PriceBuilder()
                        .setYuanFormat("%s")
                        .setAmount(item.getMoney())
                        .build();
                // Zero and positive amounts are shown in red with a "+" inserted before the built
                // text, so an amount of 0 shows as "+" followed by the formatted zero. Negative
                // amounts get cyan, and no prefix is added here.
                if(item.getMoney() >= 0){
                    helper.setTextColor(R.id.txt_change, getResources().getColor(R.color.wxb_red));
                    money.insert(0, "+");
                }else{
                    helper.setTextColor(R.id.txt_change, getResources().getColor(R.color.wxb_cyan));
                }
                helper.setText(R.id.txt_change, money);
            }
        };
        adapter.setOnItemClickListener(this::onHistoryItemClick);

        Config<CoinHistory> config = new Config<>();
        // Load-more is switched on so onLoadMore can request further pages. onRefresh restarts at
        // page 0, the same call initData makes.
        config.setLoadMoreEnabled(true);
        config.setRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadCoinHistory(getPageIndex());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadCoinHistory(0);
            }
        });
        // One divider is drawn between rows, half a dip thick and inset 12dp from the start.
        config.addItemDecorations(new RecyclerView.ItemDecoration[]{new RecyclerViewItemDecoration
                .Builder(this)
                .color(getResources().getColor(R.color.wxb_listDivider))
                .thickness(ArmsUtils.dip2px(this, 0.5f))
                .paddingStart(ArmsUtils.dip2px(this, 12))
                .create()});
        config.setAdapter(adapter);

        return config;
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position){
        // The item is cast from the adapter's raw list. Only type 1 entries go on to the bill
        // detail route, with their order number under "ORDER_NO"; taps on other types do nothing.
        CoinHistory history = (CoinHistory) adapter.getItem(position);
        if(history.getType() == 1) {
            ARouter.getInstance()
                    .build("/wallet/bill/detail")
                    .withString("ORDER_NO", history.getOrderNo())
                    .navigation(this);
        }
    }
}
