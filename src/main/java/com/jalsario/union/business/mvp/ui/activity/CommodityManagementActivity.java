package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerCommodityManagementComponent;
import com.jalsario.union.business.di.module.CommodityManagementModule;
import com.jalsario.union.business.mvp.contract.CommodityManagementContract;
import com.jalsario.union.business.mvp.presenter.CommodityManagementPresenter;

/**
 * Hub screen for commodity management. It passes the store ID it received on to the
 * store-commodity screen.
 */
public class CommodityManagementActivity extends BaseActivity<CommodityManagementPresenter> implements CommodityManagementContract.View {

    // filled from the "ID" intent extra by the generated ARouter injector
    long storeId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The injection runs with this activity as the view, so mPresenter is set only after this
        // call.
        DaggerCommodityManagementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commodityManagementModule(new CommodityManagementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commodity_management;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @OnClick(R.id.l_commodity_warehouse)
    void onCommodityWarehouseClick(){

    }

    /**
     * Forwards storeId under the same "ID" key. It is 0 if no extra was supplied.
     */
    @OnClick(R.id.l_store_commodity)
    void onStoreCommodityClick(){
        ARouter.getInstance()
                .build("/nearby_store/commodity")
                .withLong("ID", storeId)
                .navigation(this);
    }
}
