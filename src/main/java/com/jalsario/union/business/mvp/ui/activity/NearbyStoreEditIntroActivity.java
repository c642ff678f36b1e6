/*
 * Screen for editing a store introduction. The text passed in through the intent is shown in an
 * edit box, and the confirm button returns the edited text to the caller as an activity result.
 * mSrcIntroText has to be injected before initData runs, since initData is where the box is filled
 * from it.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreEditIntroComponent;
import com.jalsario.union.business.di.module.NearbyStoreEditIntroModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditIntroContract;
import com.jalsario.union.business.mvp.presenter.NearbyStoreEditIntroPresenter;

/**
 * 编辑附近门店介绍界面
 */
public class NearbyStoreEditIntroActivity extends BaseActivity<NearbyStoreEditIntroPresenter> implements NearbyStoreEditIntroContract.View {

    // 原来的介绍
    String mSrcIntroText;

    @BindView(R.id.edit)
    EditText mEdit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to the module, then
        // injects this activity's dependencies, including its presenter.
        DaggerNearbyStoreEditIntroComponent.newBuilder()
                .appComponent(appComponent)
                .nearbyStoreEditIntroModule(new NearbyStoreEditIntroModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby_store_edit_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null mSrcIntroText leaves the box empty, because TextView treats null text as empty.
        mEdit.setText(mSrcIntroText);
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        DeviceUtils.hideSoftKeyboard(this, mEdit);
        Intent result = new Intent();
        // The result goes under the same "DATA" key that the intro text arrives under.
        result.putExtra("DATA", mEdit.getText());
        setResult(Activity.RESULT_OK, result);
        finish();
    }

}
