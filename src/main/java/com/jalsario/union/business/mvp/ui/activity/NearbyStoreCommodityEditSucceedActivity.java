/*
 * A screen shown after a nearby-store commodity has been saved, with three choices. Preview opens
 * the preview route with the store id and the commodity. Continue opens the edit route with only
 * the store id. Finish just closes the screen. storeId and mCommodity come from the ARouter
 * injector before any click can happen. Each handler calls finish() before it navigates, so this
 * screen never stays on the back stack under the screen it opens.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreCommodityEditSucceedComponent;
import com.jalsario.union.business.di.module.NearbyStoreCommodityEditSucceedModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditSucceedContract;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.presenter.NearbyStoreCommodityEditSucceedPresenter;

/**
 * 附近商圈商品编辑成功界面
 */
public class NearbyStoreCommodityEditSucceedActivity extends BaseActivity<NearbyStoreCommodityEditSucceedPresenter> implements NearbyStoreCommodityEditSucceedContract.View {


    /**
     * Filled from the "ID" and "DATA" intent extras by the ARouter injector. storeId stays 0
     * if "ID" is absent.
     */
    long storeId;
    /**
     * May be null when the caller sent no "DATA" extra. In that case the preview route receives a
     * null "DATA" value.
     */
    Commodity mCommodity;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the layout id is returned; the base activity inflates it and runs the view binding.
        return R.layout.activity_nearby_store_commodity_edit_succeed;
    }


    /**
     * Builds the Dagger component with a module that wraps this view and injects the presenter.
     * This must happen before mPresenter is used.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerNearbyStoreCommodityEditSucceedComponent
                .builder()
                .appComponent(appComponent)
                .nearbyStoreCommodityEditSucceedModule(new NearbyStoreCommodityEditSucceedModule(this))
                .build()
                .inject(this);
    }

    /**
     * Nothing to load: the screen shows only the fixed layout and the injected extras.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @OnClick(R.id.txt_preview)
    public void onPreviewClick() {
        // Finishing first removes this screen, so pressing back from the preview does not bring
        // the success page back.
        finish();
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing preview screen in the task receive this
        // navigation, and the activities above it are cleared instead of a second preview being
        // stacked on top.
        ARouter
                .getInstance()
                .build("/nearby_store/commodity/goodsPreview")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withLong("ID", storeId)
                .withSerializable("DATA", mCommodity)
                .navigation(this);
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClick() {
        // Only "ID" is passed, with no "DATA" extra, so the edit screen opens without this
        // commodity attached.
        finish();
        ARouter
                .getInstance()
                .build("/nearby_store/commodity/edit")
                .withLong("ID", storeId)
                .navigation(this);
    }

    @OnClick(R.id.btn_finish)
    public void onFinishClick() {
        // Closes the screen without navigating anywhere.
        finish();
    }
}
