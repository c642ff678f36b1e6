/*
 * A settings menu with four entries. Two of them open other screens through ARouter paths, and two
 * hand the work of clearing the cache and checking for updates to the presenter. Nothing is loaded
 * on start, so initData is empty; each click handler is wired to its row by
 * AppSettingActivity_ViewBinding.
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
import com.jalsario.union.business.di.component.DaggerAppSettingComponent;
import com.jalsario.union.business.di.module.AppSettingModule;
import com.jalsario.union.business.mvp.contract.AppSettingContract;
import com.jalsario.union.business.mvp.presenter.AppSettingPresenter;

public class AppSettingActivity extends BaseActivity<AppSettingPresenter> implements AppSettingContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppSettingComponent.builder()
                .appComponent(appComponent)
                .appSettingModule(new AppSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.l_bank_card)
    void onBankCardClick() {
        // Sends no "SELECTION_MODE" extra, so the bank-card list keeps its default of false and
        // only shows cards rather than returning one.
        ARouter.getInstance().build("/bankcard/list").navigation(this);
    }

    @OnClick(R.id.l_message)
    void onMessageClick() {
        ARouter.getInstance().build("/app/setting/message")
                .navigation(this);
    }

    @OnClick(R.id.l_clear_cache)
    void onClearCacheClick() {
        mPresenter.clearCache();
    }

    @OnClick(R.id.l_check_update)
    void onCheckUpdateClick() {
        mPresenter.checkUpdate();
    }
}
