/*
 * Withdrawal form with a bank card row and an amount field. Tapping the row opens the bank card
 * list in selection mode for a result. onActivityResult accepts only a successful reply to that
 * same request and reads the chosen card from the BANKCARD extra. Tapping withdraw opens the
 * succeed route.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerWalletWithdrawComponent;
import com.jalsario.union.business.di.module.WalletWithdrawModule;
import com.jalsario.union.business.mvp.contract.WalletWithdrawContract;
import com.jalsario.union.business.mvp.model.entity.BankCard;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawPresenter;

public class WalletWithdrawActivity extends BaseActivity<WalletWithdrawPresenter> implements WalletWithdrawContract.View {

    @BindView(R.id.txt_bank_card)
    TextView mBankCardTxt;
    @BindView(R.id.edit_amount)
    EditText mAmountEdit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_withdraw;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .walletWithdrawModule(new WalletWithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.l_bank_card)
    void onBankCardClick() {
        // The request code given to navigation must match the one checked in onActivityResult, or
        // the reply is ignored.
        ARouter.getInstance()
                .build("/bankcard/list")
                .withBoolean("SELECTION_MODE", true)
                .navigation(this, 4627);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and a missing Intent all fall through. The null check
        // keeps getSerializableExtra from being called on null.
        if (requestCode == 4627 && resultCode == Activity.RESULT_OK && data != null) {
            // The cast needs the extra to be a BankCard; an absent extra yields null.
            BankCard bankCard = (BankCard) data.getSerializableExtra("BANKCARD");
        }
    }

    @OnClick(R.id.btn_withdraw)
    void onWithdrawClick() {
        // No extras are passed and this activity is not finished, so it stays beneath the next
        // screen.
        ARouter.getInstance().build("/wallet/withdraw/succeed").navigation(this);
    }
}
