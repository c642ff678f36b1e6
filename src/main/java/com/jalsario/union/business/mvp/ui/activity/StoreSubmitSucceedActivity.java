/*
 * Confirmation screen whose only behaviour is the finish button, which closes the activity. Dagger
 * injection runs as on the other screens, but initData loads nothing.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerStoreSubmitSucceedComponent;
import com.jalsario.union.business.di.module.StoreSubmitSucceedModule;
import com.jalsario.union.business.mvp.contract.StoreSubmitSucceedContract;
import com.jalsario.union.business.mvp.presenter.StoreSubmitSucceedPresenter;

public class StoreSubmitSucceedActivity extends BaseActivity<StoreSubmitSucceedPresenter> implements StoreSubmitSucceedContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSubmitSucceedComponent
                .builder()
                .appComponent(appComponent)
                .storeSubmitSucceedModule(new StoreSubmitSucceedModule(this))
                .build()
                .inject(this);
    }

    /**
     * StoreSubmitSucceedActivity_ViewBinding attaches this handler to btn_finish through a
     * debouncing listener.
     */
    @OnClick({R.id.btn_finish})
    void onFinishClick() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_submit_succeed;
    }

    /**
     * Left empty; the screen has no data to load or bind.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
