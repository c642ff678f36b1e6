/*
 * Lets the user turn the incoming-message ring on or off, stored as a shared-preference boolean
 * under "KEY_RING_TOGGLE". initData reads the stored value, defaulting to on when nothing has been
 * saved, and sets the switch. Only then does it attach a listener that writes each later change
 * back.
 */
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppMessageSettingComponent.builder()
                .appComponent(appComponent)
                .appMessageSettingModule(new AppMessageSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_message_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The default of true means the switch shows on until the user has changed it once.
        boolean on = DataHelper.getBooleanSF(this, "KEY_RING_TOGGLE", true);
        mIncomingMessageSB.setChecked(on);
        // The listener is attached after setChecked, so restoring the saved state does not write
        // it straight back.
        mIncomingMessageSB.setOnCheckedChangeListener(new IncomingMessageCheckedChangeListener());
    }

    /**
     * Holds no state and takes its context from the switch, so it needs nothing from the activity.
     */
    private class IncomingMessageCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            DataHelper.setBooleanSF(view.getContext(), "KEY_RING_TOGGLE", isChecked);
        }
    }
}
