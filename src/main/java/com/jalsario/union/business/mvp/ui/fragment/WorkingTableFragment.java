/*
 * Dashboard of the current store. initData asks the presenter for today's performance of the store
 * id held in AppCache. The presenter answers with either showPerformance or showEmpty, and these
 * switch between the performance panel and the empty text. Two taps lead elsewhere: store settings
 * opens through an ARouter path, and commodity management opens through an explicit intent. Both
 * pass the store id as a long under "ID".
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.di.component.DaggerWorkingTableComponent;
import com.jalsario.union.business.di.module.WorkingTableModule;
import com.jalsario.union.business.mvp.contract.WorkingTableContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreTodayPerformance;
import com.jalsario.union.business.mvp.presenter.WorkingTablePresenter;
import com.jalsario.union.business.mvp.ui.activity.CommodityManagementActivity;

/**
 * <pre>
 *     desc   : 工作台
 * </pre>
 * Shows the store's performance of today and opens the store settings and commodity management.
 */
public class WorkingTableFragment extends BaseFragment<WorkingTablePresenter> implements WorkingTableContract.View {

    /**
     * mPerformanceLayout and mEmptyTxt alternate: after any presenter callback exactly one of them
     * is visible.
     */
    @BindView(R.id.l_performance)
    View mPerformanceLayout;
    @BindView(R.id.txt_store_name)
    TextView mStoreNameTxt;
    @BindView(R.id.txt_pay_money)
    TextView mPayMoneyTxt;
    @BindView(R.id.txt_pay_order_num)
    TextView mPayOrderNumTxt;
    @BindView(R.id.txt_pay_client_num)
    TextView mPayClientNumTxt;
    @BindView(R.id.txt_avg_price)
    TextView mAvgPriceTxt;
    @BindView(R.id.txt_empty)
    TextView mEmptyTxt;

    public static WorkingTableFragment newInstance() {
        return new WorkingTableFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkingTableComponent.builder().appComponent(appComponent)
                .workingTableModule(new WorkingTableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_working_table, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The store id is read once here, so the figures stay those of the store cached when the
        // fragment started.
        mPresenter.loadPerformance(AppCache.getStoreId());
    }

    @OnClick(R.id.txt_store_setting)
    void onStoreSettingClick() {
        // The settings screen gets the store id as a long "ID" extra, and navigation uses the
        // hosting activity as the context.
        ARouter.getInstance()
                .build("/nearby_store/setting")
                .withLong("ID", AppCache.getStoreId())
                .navigation(getActivity());
    }

    /**
     * CommodityManagementActivity has no route, so it is started directly; it reads the store id
     * from the "ID" extra.
     */
    @OnClick(R.id.txt_commodity_management)
    void onCommodityManagementClick() {
        // Read at tap time, so the intent carries whatever store id AppCache holds now.
        long storeId = AppCache.getStoreId();
        Intent intent = new Intent(getActivity(), CommodityManagementActivity.class);
        // putExtra with a long stores a long extra, so the receiver must read it with
        // getLongExtra.
        intent.putExtra("ID", storeId);
        startActivity(intent);
    }

    @Override
    public void showPerformance(@NonNull NearbyStoreTodayPerformance performance) {
        mEmptyTxt.setVisibility(View.GONE);
        mPerformanceLayout.setVisibility(View.VISIBLE);
        mStoreNameTxt.setText(performance.getNearbyShopName());
        // payMoney and avgPrice are in fen.
        mPayMoneyTxt.setText(new PriceBuilder().setAmount(performance.getPayMoney()).build());
        mPayOrderNumTxt.setText(String.valueOf(performance.getPayOrderNum()));
        mPayClientNumTxt.setText(String.valueOf(performance.getPayClienNum()));
        // The average can have a fraction, so Math.round takes it to the nearest fen first: an
        // average of 1249.5 becomes 1250 and shows "¥12.50".
        mAvgPriceTxt.setText(new PriceBuilder().setAmount(Math.round(performance.getAvgPrice())).build());
    }

    @Override
    public void showEmpty() {
        // The texts of an earlier showPerformance remain in the hidden views, and only visibility
        // changes.
        mPerformanceLayout.setVisibility(View.GONE);
        mEmptyTxt.setVisibility(View.VISIBLE);
    }
}
