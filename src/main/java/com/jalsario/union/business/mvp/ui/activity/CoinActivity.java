/*
 * Lets the user convert coins into cash. initData styles the title bar, limits the amount field
 * with CashierInputFilter and asks the presenter for the balance, which arrives through
 * showSettlement and is kept in repSettle. While the user types, the watcher shows the fee and the
 * amount that would arrive. When the convert button is pressed, the typed amount is scaled by 100
 * and checked against the balance, a pending conversion and the per-conversion limits, and only
 * then handed to the presenter's openWebPage. Conversion is refused until the balance has arrived.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.base.util.DataUtil;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.helper.CashierInputFilter;
import com.jalsario.union.business.di.component.DaggerCoinComponent;
import com.jalsario.union.business.di.module.CoinModule;
import com.jalsario.union.business.mvp.contract.CoinContract;
import com.jalsario.union.business.mvp.model.entity.RepSettle;
import com.jalsario.union.business.mvp.presenter.CoinPresenter;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class CoinActivity extends BaseActivity<CoinPresenter> implements CoinContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.txt_cleared_coin)
    TextView mClearedCoinTxt;
    @BindView(R.id.edit_coin_quantity)
    EditText mCoinQuantityEdit;
    @BindView(R.id.txt_fee)
    TextView mFeeTxt;
    @BindView(R.id.txt_legal_tender_amount)
    TextView mLegalTenderAmountTxt;


    /**
     * Null until showSettlement runs. Both the click handler and the watcher check it for null
     * before reading it.
     */
    private RepSettle repSettle;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCoinComponent.builder()
                .appComponent(appComponent)
                .coinModule(new CoinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView centerTextView = mTitleBar.getCenterTextView();
        if (centerTextView != null) {
            centerTextView.getPaint().setFakeBoldText(true);
            centerTextView.setText(getTitle());
        }
        mTitleBar.setListener((v, action, extra) -> {
            handleTitleBarAction(v, action, extra);
        });
        InputFilter[] filters = {new CashierInputFilter()};
        mCoinQuantityEdit.setFilters(filters);
        mCoinQuantityEdit.addTextChangedListener(amountWatcher);
        mPresenter.loadSettle();
    }

    @OnClick(R.id.btn_convert)
    void onConvertClick() {

        String inputStr = mCoinQuantityEdit.getText().toString();
        if (TextUtils.isEmpty(inputStr)) {
            showMessage("请输入您要转换的金额~");
            return;
        }

        // 将要取现的金额（分）
        double inputAmount = DataUtil.multiply(Double.parseDouble(inputStr), 100);

        // The checks run in this order, so a missing balance is reported before anything else, and
        // an amount above the balance is reported before the pending-conversion flag. Exactly
        // 5000000 and exactly 5000 both pass the two limits.
        if (repSettle == null) {
            showMessage("您的当前网络不佳，请退出当前界面稍后尝试~");
        } else if (repSettle.getSettle() < inputAmount) {
            showMessage("已超过您当前拥有的金币~");
        } else if (repSettle.getHasWithDraw() == 1) {
            showMessage("您当前还有转换未完成~");
        } else if (inputAmount > 5000000) {
            showMessage("单笔转换不能超过5万~");
        } else if (inputAmount < 5000) {
            // 最低50金币
            showMessage("金币转换最少要50个~");
        } else {
            // The cast to long drops any fraction the multiplication left behind.
            mPresenter.openWebPage((long) inputAmount);
        }
    }

    @Override
    public void showSettlement(RepSettle settle) {
        this.repSettle = settle;
        mClearedCoinTxt.setText(DataUtil.format(settle.getSettle()));
    }

    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                // Worked example: typing 100 gives a raw fee of 0.5, which is raised to the
                // minimum of 2. The fee view then shows ￥2.0 and, once the balance is loaded, the
                // arrival view shows ￥98. Typing 1000 gives ￥5.0 and ￥995.
                double inputDouble = Double.parseDouble(s.toString());
                mFeeTxt.setText("￥" + calculateFee(inputDouble));
                // The fee view updates even before the balance arrives, but the arrival amount
                // does not change until then.
                if (repSettle != null) {
                    // 当兑换金额高于手续费,计算出到账金额
                    if (inputDouble > calculateFee(inputDouble)) {
                        NumberFormat nf = NumberFormat.getInstance();
                        // Grouping is turned off so large amounts show without thousands
                        // separators.
                        nf.setGroupingUsed(false);
                        double amount = DataUtil.subtract(inputDouble, calculateFee(inputDouble));
                        mLegalTenderAmountTxt.setText("￥" + nf.format(amount));
                    } else {
                        mLegalTenderAmountTxt.setText("￥0.00");
                    }
                }
            } else {
                // An empty field shows the minimum fee and zero arrival.
                mFeeTxt.setText("￥2.00");
                mLegalTenderAmountTxt.setText("￥0.00");
            }
        }
    };

    /**
     * The fee is 0.5% of the typed amount, rounded half up to two decimals, with a floor of 2. For
     * example, 300 gives 1.5, which is raised to 2, and 1000 gives 5.0.
     */
    private double calculateFee(double amount) {
        double rate = 0.005;
        double fee = DataUtil.multiply(amount, rate);
        BigDecimal bigDecimal = new BigDecimal(fee);

        double result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入

        return result < 2 ? 2 : result;
    }

    private void handleTitleBarAction(View view, int action, String extra) {
        // The left button goes back and the right text opens the coin history route. Other title
        // bar actions are ignored.
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON)
            onBackPressed();
        else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
            ARouter.getInstance()
                    .build("/coin/history")
                    .navigation(this);
        }
    }
}
