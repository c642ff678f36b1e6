/*
 * Shows the "mine" tab: the user's avatar, name and account line, wallet figures, and entries that
 * open other screens through ARouter path strings. Injection supplies the presenter's module and
 * the image loader before the views are used. initData makes the title bold, routes the title's
 * right view to the receipt screen, and adds pull-to-refresh. It then turns the rules label into a
 * link and asks the presenter for the wallet of the store id held in AppCache. showUser and
 * showWallet fill the header and the totals when they are called through the view contract.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.base.util.DataUtil;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.di.component.DaggerMineComponent;
import com.jalsario.union.business.di.module.MineModule;
import com.jalsario.union.business.mvp.contract.MineContract;
import com.jalsario.union.business.mvp.model.entity.RepWallet;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;
import com.jalsario.union.business.mvp.presenter.MinePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * <pre>
 *     desc   : 我的
 * </pre>
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * Also returned by getRefreshLayout, which lets the contract side reach the refresh control.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;

    @BindView(R.id.img_avatar)
    ImageView mAvatarImg;
    @BindView(R.id.txt_withdrawable_amount)
    TextView mWithdrawableAmountTxt;
    @BindView(R.id.txt_total_income)
    TextView mTotalIncomeTxt;
    @BindView(R.id.txt_cleared_coin)
    TextView mClearedCoinTxt;
    @BindView(R.id.txt_uncleared_coin)
    TextView mUnclearedCoinTxt;
    @BindView(R.id.txt_clearing_rules)
    TextView mClearingRulesTxt;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.phone)
    TextView phone;

    /**
     * Set during setupFragmentComponent, so it is ready before showUser loads the avatar.
     */
    @Inject
    ImageLoader imageLoader;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder().appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);
        // Clicks on the title's right custom view go to onRightViewClick, which opens the receipt
        // route.
        mTitleBar.getRightCustomView().setOnClickListener(this::onRightViewClick);
        mRefresh.setOnRefreshListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads the same store's wallet as the first load at the end
                // of initData. Only onRefresh is overridden, so the listener's other events do
                // nothing.
                mPresenter.loadWallet(AppCache.getStoreId());
            }
        });

        // The label reads "income settlement rules", and the span covers it from 0 to its full
        // length, so a tap anywhere on the text fires the span.
        String clearingRules = "收入结算规则";
        SpannableString clearingRulesSpan = new SpannableString(clearingRules);
        // The label's own default color is passed in so the link keeps that color instead of the
        // theme's link color.
        clearingRulesSpan.setSpan(new ClearingRulesClickableSpan(mClearingRulesTxt.getTextColors().getDefaultColor()), 0, clearingRulesSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a LinkMovementMethod the TextView never routes touches to the ClickableSpan, and
        // the label would not respond.
        mClearingRulesTxt.setMovementMethod(new LinkMovementMethod());
        mClearingRulesTxt.setText(clearingRulesSpan);

        mPresenter.loadWallet(AppCache.getStoreId());
    }

    /**
     * 右侧点击事件
     */
    private void onRightViewClick(View v) {
        ARouter.getInstance().build("/wallet/receipt").navigation(getActivity());
    }

    @OnClick({R.id.l_header})
    void onHeaderClick() {
        ARouter.getInstance().build("/account/setting").navigation(getActivity());
    }

    @OnClick({R.id.l_withdraw_history})
    void onWithdrawHistoryClick() {
        ARouter.getInstance().build("/wallet/withdraw/history").navigation(getActivity());
    }

    @OnClick(R.id.txt_withdraw)
    void onWithdrawClick() {
        showMessage("请到示例APP中提现");
    }

    @OnClick({R.id.l_coin})
    void onCoinLayoutClick() {
        ARouter.getInstance().build("/coin/conversion").navigation(getActivity());
    }

    @OnClick({R.id.l_total_income})
    void onWalletIncomeHistoryClick() {
        ARouter.getInstance().build("/wallet/income/history").navigation(getActivity());
    }

    @OnClick(R.id.txt_app_setting)
    void onAppSettingClick() {
        ARouter.getInstance().build("/app/setting").navigation(getActivity());
    }

    @OnClick(R.id.txt_online_service)
    void onOnlineServiceClick() {

    }

    @Override
    public void showUser(NimUser user) {
        // getNimUserInfo() is used without a null check, while getUserExt() is checked below.
        imageLoader.loadImage(getActivity(), AppImageConfig.create(mAvatarImg, user.getNimUserInfo().getAvatar()));
        userName.setText(user.getNimUserInfo().getName());
        if (user.getUserExt() != null) {
            // With an extension the line reads "账号：" followed by the telephone; without one it
            // shows a fixed "unknown account" text.
            phone.setText(String.format("账号：%s", user.getUserExt().getTelephone()));
        } else {
            phone.setText("未知账号");
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefresh;
    }

    @Override
    public void showWallet(RepWallet wallet) {
        // Total income comes from amount and cleared coin from settle, each passed through
        // DataUtil.format.
        mTotalIncomeTxt.setText(DataUtil.format(wallet.amount));
        mClearedCoinTxt.setText(DataUtil.format(wallet.settle));
    }

    /**
     * Being static, the span holds no reference to the fragment; its only state is the color given
     * at construction.
     */
    private static class ClearingRulesClickableSpan extends ClickableSpan {

        @ColorInt
        private int textColor;

        public ClearingRulesClickableSpan(@ColorInt int textColor) {
            this.textColor = textColor;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The base ClickableSpan sets the link color and underline, so resetting the color
            // afterwards keeps the underline but uses the label's color.
            ds.setColor(textColor);
        }

        @Override
        public void onClick(View widget) {
            // There is no fragment to start from, so navigation starts from
            // AppManager.getAppManager().getCurrentActivity().
            ARouter.getInstance()
                    .build("/web/browser")
                    .withString("URL", "http://portal.example:8021/html/income.html")
                    .navigation(AppManager.getAppManager().getCurrentActivity());
        }
    }
}
