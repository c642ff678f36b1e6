/*
 * Routed screen listing the store's income records, one row per WalletIncomeHistory. The adapter
 * fills each row with the payer's avatar, a title built from the pay account, the trade time and
 * an amount coloured by its sign. A tap on a row routes to the bill detail screen with the
 * record's order number. createConfig supplies the adapter, paging listener and divider; initData
 * pads the list and requests the first page.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import javax.inject.Inject;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.base.util.JalsarioUtil;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerWalletIncomeHistoryComponent;
import com.jalsario.union.business.di.module.WalletIncomeHistoryModule;
import com.jalsario.union.business.mvp.contract.WalletIncomeHistoryContract;
import com.jalsario.union.business.mvp.model.entity.WalletIncomeHistory;
import com.jalsario.union.business.mvp.presenter.WalletIncomeHistoryPresenter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/wallet/income/history")
public class WalletIncomeHistoryActivity extends ListActivity<WalletIncomeHistoryPresenter, WalletIncomeHistory> implements WalletIncomeHistoryContract.View {

    //注入全局图片加载接口
    @Inject
    ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletIncomeHistoryComponent
                .builder()
                .appComponent(appComponent)
                .walletIncomeHistoryModule(new WalletIncomeHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Config<WalletIncomeHistory> createConfig() {
        BaseQuickAdapter<WalletIncomeHistory, BaseViewHolder> adapter = new BaseQuickAdapter<WalletIncomeHistory, BaseViewHolder>(R.layout.item_wallet_income_history) {

            @Override
            protected void convert(BaseViewHolder helper, WalletIncomeHistory item) {
                // The row binding is delegated to bindHistory, which reads imageLoader and the
                // activity's resources from the enclosing activity.
                bindHistory(helper, item);
            }

            protected void bindHistory(BaseViewHolder holder, WalletIncomeHistory item){
                ImageView imgAvatar = holder.getView(R.id.img_avatar);
                imageLoader.loadImage(mContext, AppImageConfig.avatar(imgAvatar, item.getHeadImage()));

                //绑定昵称
                String payAccount = item.getPayAccount();
                // TextUtils.isEmpty is true for both null and "", so a missing account shows
                // "游客消费支付"; any other account is formatted by JalsarioUtil before the same suffix
                // is added.
                holder.setText(R.id.txt_title, (TextUtils.isEmpty(payAccount)? "游客" : JalsarioUtil.formatAccount(payAccount)) + "消费支付");

                //绑定账单日期
                holder.setText(R.id.txt_datetime, TimeUtil.getTimeShowString(item.getTradeTime(), true));

                //绑定账单金额
                SpannableStringBuilder change = new PriceBuilder().setYuanFormat("%s").setAmount(item.getMoney()).build();
                // Only a strictly positive amount is shown in red with a leading "+"; for example,
                // 5 gets "+" prepended, while 0 and negative amounts get no "+" and are shown in
                // cyan.
                if (item.getMoney() > 0){
                    holder.setTextColor(R.id.txt_change, getResources().getColor(R.color.wxb_red));
                    // The plus sign is inserted at index 0 of the already formatted span, so the
                    // formatting applied by PriceBuilder is kept.
                    change.insert(0, "+");
                }
                else {
                    holder.setTextColor(R.id.txt_change, getResources().getColor(R.color.wxb_cyan));
                }
                holder.setText(R.id.txt_change, change);
            }
        };

        // Row taps go to onItemClick, which receives the adapter and the tapped position.
        adapter.setOnItemClickListener(this::onItemClick);

        Config<WalletIncomeHistory> config = new Config<>();
        config.setLoadMoreEnabled(true);
        // Load-more asks for the page index held by ListActivity, and refresh always restarts at
        // page 0.
        config.setRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestList(getPageIndex());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestList(0);
            }
        });
        // A divider in wxb_listDivider colour, 0.5dp thick and inset 12dp from the start edge; at
        // density 3.0 the inset is 36px.
        config.addItemDecorations(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.wxb_listDivider))
                .thickness(ArmsUtils.dip2px(this, 0.5f))
                .paddingStart(ArmsUtils.dip2px(this, 12.0F))
                .create());
        config.setAdapter(adapter);
        return config;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Adds 8dp of padding above and below the list, inside recyclerView, the list view
        // inherited from ListActivity.
        recyclerView.setPadding(0, ArmsUtils.dip2px(this, 8.0F), 0, ArmsUtils.dip2px(this, 8.0F));
        showProgress();
        // The first load asks for the current page index rather than a literal 0.
        mPresenter.requestList(getPageIndex());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is raw, so the item is cast back to WalletIncomeHistory.
        WalletIncomeHistory history = (WalletIncomeHistory) adapter.getItem(position);
        // The detail screen receives only the order number, under the key "ORDER_NO".
        ARouter
                .getInstance()
                .build("/wallet/bill/detail")
                .withString("ORDER_NO", history.getOrderNo())
                .navigation(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.wxb_activity_list;
    }
}
