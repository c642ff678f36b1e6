/*
 * Shows the details of one bill. setupActivityComponent injects the presenter and the image
 * loader. initData then asks the presenter to load the order named by orderNo, which is read from
 * the intent's ORDER_NO extra. The presenter answers through showOrderDetails, which fills the
 * bound avatar and text views from the returned RepOrderDetails. showOrderDetails works only after
 * view binding and injection have run, because it uses both the bound views and imageLoader.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerBillDetailComponent;
import com.jalsario.union.business.di.module.BillDetailModule;
import com.jalsario.union.business.mvp.contract.BillDetailContract;
import com.jalsario.union.business.mvp.model.entity.RepOrderDetails;
import com.jalsario.union.business.mvp.presenter.BillDetailPresenter;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

/**
 * Description： 账单详情页面
 */
public class BillDetailActivity extends BaseActivity<BillDetailPresenter> implements BillDetailContract.View {

    /**
     * Set through BillDetailActivity_MembersInjector.injectImageLoader and null until then.
     * showOrderDetails uses it to load the avatar.
     */
    ImageLoader imageLoader;

    @BindView(R.id.img_avatar)
    CircleImageView mAvatarImg;
    @BindView(R.id.txt_nickname)
    TextView mNicknameTxt;
    @BindView(R.id.txt_showy_amount)
    TextView mShowyAmountTxt;
    @BindView(R.id.txt_amount)
    TextView mAmountTxt;
    @BindView(R.id.txt_payment_method)
    TextView mPaymentMethodTxt;
    @BindView(R.id.txt_datetime)
    TextView mDatetimeTxt;
    @BindView(R.id.txt_number)
    TextView mNumberTxt;
    @BindView(R.id.txt_remark)
    TextView mRemarkTxt;

    /**
     * Public so the intent extra can be written into it from outside the class. It is passed
     * unchanged to the presenter.
     */
    public String orderNo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBillDetailComponent.builder()
                .appComponent(appComponent)
                .billDetailModule(new BillDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadBillDetail(orderNo);
    }

    @Override
    public void showOrderDetails(RepOrderDetails orderDetails) {
        String nickName = orderDetails.getNickName();
        // The amount is formatted once and reused for both the headline amount and the detail
        // amount views.
        SpannableStringBuilder showMoney = new PriceBuilder()
                .setYuanFormat("%s")
                .setAmount(orderDetails.getMoney()).build();

        imageLoader.loadImage(this, AppImageConfig.create(mAvatarImg, orderDetails.getHeadImage()));
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the fixed guest
        // label instead.
        mNicknameTxt.setText(TextUtils.isEmpty(nickName) ? "游客" : nickName);
        // Only strictly positive amounts get a leading plus, and zero or negative amounts show the
        // formatted text as is. The concatenation turns the spannable into a plain String, so that
        // branch drops any spans, while the other branch keeps them.
        mShowyAmountTxt.setText(orderDetails.getMoney() > 0 ? "+" + showMoney : showMoney);
        mAmountTxt.setText(showMoney);
        mPaymentMethodTxt.setText(orderDetails.getTypeName());
        mDatetimeTxt.setText(TimeUtil.getTimeShowString(orderDetails.getTradeDate(), true));
        mNumberTxt.setText(orderDetails.getOrderNo());
        mRemarkTxt.setText(orderDetails.getMemo());
    }
}
