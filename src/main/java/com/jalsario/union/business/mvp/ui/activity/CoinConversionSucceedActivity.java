/*
 * Shows the result of a finished coin conversion. The coin amount passed in through the intent is
 * shown next to that amount minus the fee from NumberUtil.calculateFee. Both figures are formatted
 * by PriceBuilder with trailing zeros stripped, and the finish button closes the screen.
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
import com.jalsario.base.number.NumberUtil;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerCoinConversionSucceedComponent;
import com.jalsario.union.business.di.module.CoinConversionSucceedModule;
import com.jalsario.union.business.mvp.contract.CoinConversionSucceedContract;
import com.jalsario.union.business.mvp.presenter.CoinConversionSucceedPresenter;

/**
 * Description： 铜钱转换完成
 */
public class CoinConversionSucceedActivity extends BaseActivity<CoinConversionSucceedPresenter>
        implements CoinConversionSucceedContract.View {

    @BindView(R.id.txt_coin_quantity)
    TextView mCoinQuantityAmount;
    @BindView(R.id.txt_legal_tender_amount)
    TextView mLegalTenderAmount;

    /**
     * Package-private so the intent extra can be written into it. It stays 0 when no amount was
     * passed.
     */
    long coinAmount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCoinConversionSucceedComponent
                .builder()
                .appComponent(appComponent)
                .coinConversionSucceedModule(new CoinConversionSucceedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coin_conversion_succeed;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The coin figure uses a bare %s yuan format, while the cash figure below keeps
        // PriceBuilder's default yuan format.
        mCoinQuantityAmount.setText(new PriceBuilder().setStripZeros(true).setYuanFormat("%s").setAmount(coinAmount).build());
        // The fee is computed from the same long coin amount and subtracted from it directly.
        long cashAmount = coinAmount - NumberUtil.calculateFee(coinAmount);
        mLegalTenderAmount.setText(new PriceBuilder().setStripZeros(true).setAmount(cashAmount).build());
    }

    @OnClick(R.id.btn_finish)
    void onFinishClick() {
        finish();
    }
}
