/*
 * Chooser screen offering two ways to create a store. Tapping the cloud option opens the cloud
 * store form route, and tapping the nearby option opens the nearby store form. It holds no state
 * and loads nothing in initData. Each click starts a new screen through ARouter and does not
 * finish this one.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerCreateStoreComponent;
import com.jalsario.union.business.di.module.CreateStoreModule;
import com.jalsario.union.business.mvp.contract.CreateStoreContract;
import com.jalsario.union.business.mvp.presenter.CreateStorePresenter;

public class CreateStoreActivity extends BaseActivity<CreateStorePresenter> implements CreateStoreContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateStoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .createStoreModule(new CreateStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Both handlers pass this activity as context and no extras, so the target forms receive no
     * starting data from here.
     */
    @OnClick(R.id.l_cloud)
    void onCloudClick(){
        ARouter.getInstance()
                .build("/store/create/cloud")
                .navigation(this);
    }

    @OnClick(R.id.l_nearby)
    void onNearbyClick(){
        ARouter.getInstance()
                .build("/store/create/nearby")
                .navigation(this);
    }
}
