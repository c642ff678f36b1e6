package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerAppMessageSettingComponent;
import com.jalsario.union.business.di.module.AppMessageSettingModule;
import com.jalsario.union.business.mvp.contract.AppMessageSettingContract;
import com.jalsario.union.business.mvp.presenter.AppMessageSettingPresenter;
import com.suke.widget.SwitchButton;

public class AppMessageSettingActivity extends BaseActivity<AppMessageSettingPresenter>
        implements AppMessageSettingContract.View {

    @BindView(R.id.sb_incoming_message)
    SwitchButton mIncomingMessageSB;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerAppMessageSettingComponent.builder()
                .appComponent(appComponent)
                .appMessageSettingModule(new AppMessageSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_message_setting;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        boolean on = DataHelper.a(this, "KEY_RING_TOGGLE", true);
        mIncomingMessageSB.setChecked(on);
        mIncomingMessageSB.setOnCheckedChangeListener(new IncomingMessageCheckedChangeList());
    }

    private class IncomingMessageCheckedChangeList implements SwitchButton.OnCheckedChangeListener {
        @Override
        public void a(SwitchButton view, boolean isChecked) {
            DataHelper.b(view.getContext(), "KEY_RING_TOGGLE", isChecked);
        }
    }
}
