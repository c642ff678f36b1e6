/*
 * Confirmation screen after a withdrawal, with bank card and amount text views bound from its
 * layout. initData sets nothing, so both views show what the layout defines, and the finish button
 * closes the screen.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerWalletWithdrawSucceedComponent;
import com.jalsario.union.business.di.module.WalletWithdrawSucceedModule;
import com.jalsario.union.business.mvp.contract.WalletWithdrawSucceedContract;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawSucceedPresenter;

public class WalletWithdrawSucceedActivity extends BaseActivity<WalletWithdrawSucceedPresenter> implements WalletWithdrawSucceedContract.View {

    @BindView(R.id.txt_bank_card)
    TextView mBankCardTxt;
    @BindView(R.id.txt_amount)
    TextView mAmountTxt;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_withdraw_succeed;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this activity's module injects mPresenter, as in the other
        // wallet screens.
        DaggerWalletWithdrawSucceedComponent
                .builder()
                .appComponent(appComponent)
                .walletWithdrawSucceedModule(new WalletWithdrawSucceedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_finish)
    void onFinishClick() {
        // finish() pops this activity and returns to whichever screen is below it.
        finish();
    }
}
