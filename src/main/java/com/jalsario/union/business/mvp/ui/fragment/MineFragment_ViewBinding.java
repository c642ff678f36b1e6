/*
 * Connects MineFragment to its inflated layout: it finds ten views and stores them in the
 * fragment's fields, then attaches click listeners that call the fragment's seven @OnClick
 * methods. Each lookup fails at once if a required id is missing or has the wrong type. The
 * clickable views are kept in fields so unbind can detach their listeners and drop every reference
 * to the fragment's views. unbind may run only once.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * These are kept only so unbind can remove the listeners; none of them is read anywhere else.
     */
    private View viewCoin;
    private View viewHeader;
    private View viewTotalIncome;
    private View viewAppSetting;
    private View viewOnlineService;
    private View viewWithdrawHistory;
    private View viewWithdraw;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // The string argument names the field in the error message that is thrown when the view is
        // absent or of another type.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImg'", ImageView.class);
        target.mWithdrawableAmountTxt = Utils.findRequiredViewAsType(source, R.id.txt_withdrawable_amount, "field 'mWithdrawableAmountTxt'", TextView.class);
        target.mTotalIncomeTxt = Utils.findRequiredViewAsType(source, R.id.txt_total_income, "field 'mTotalIncomeTxt'", TextView.class);
        target.mClearedCoinTxt = Utils.findRequiredViewAsType(source, R.id.txt_cleared_coin, "field 'mClearedCoinTxt'", TextView.class);
        target.mUnclearedCoinTxt = Utils.findRequiredViewAsType(source, R.id.txt_uncleared_coin, "field 'mUnclearedCoinTxt'", TextView.class);
        target.mClearingRulesTxt = Utils.findRequiredViewAsType(source, R.id.txt_clearing_rules, "field 'mClearingRulesTxt'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);

        // Here the message names the target method instead of a field, which helps spot a layout
        // that lost a clickable id.
        viewHeader = Utils.findRequiredView(source, R.id.l_header, "method 'onHeaderClick'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables it after the current click, so a rapid double tap opens only one
        // screen.
        viewHeader.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderClick();
            }
        });
        viewWithdrawHistory = Utils.findRequiredView(source, R.id.l_withdraw_history, "method 'onWithdrawHistoryClick'");
        viewWithdrawHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWithdrawHistoryClick();
            }
        });
        viewWithdraw = Utils.findRequiredView(source, R.id.txt_withdraw, "method 'onWithdrawClick'");
        viewWithdraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWithdrawClick();
            }
        });
        viewCoin = Utils.findRequiredView(source, R.id.l_coin, "method 'onCoinLayoutClick'");
        viewCoin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCoinLayoutClick();
            }
        });
        viewTotalIncome = Utils.findRequiredView(source, R.id.l_total_income, "method 'onWalletIncomeHistoryClick'");
        viewTotalIncome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWalletIncomeHistoryClick();
            }
        });
        viewAppSetting = Utils.findRequiredView(source, R.id.txt_app_setting, "method 'onAppSettingClick'");
        viewAppSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAppSettingClick();
            }
        });
        // The online-service click is wired like the others, even though its handler in the
        // fragment has an empty body.
        viewOnlineService = Utils.findRequiredView(source, R.id.txt_online_service, "method 'onOnlineServiceClick'");
        viewOnlineService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOnlineServiceClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // The first unbind nulls target, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a layout that has already
        // been torn down.
        target.mRefresh = null;
        target.mTitleBar = null;
        target.mAvatarImg = null;
        target.mWithdrawableAmountTxt = null;
        target.mTotalIncomeTxt = null;
        target.mClearedCoinTxt = null;
        target.mUnclearedCoinTxt = null;
        target.mClearingRulesTxt = null;
        target.userName = null;
        target.phone = null;

        // The listeners capture the fragment, so each one is removed before the view reference is
        // dropped.
        viewHeader.setOnClickListener(null);
        viewHeader = null;
        viewWithdrawHistory.setOnClickListener(null);
        viewWithdrawHistory = null;
        viewWithdraw.setOnClickListener(null);
        viewWithdraw = null;
        viewCoin.setOnClickListener(null);
        viewCoin = null;
        viewTotalIncome.setOnClickListener(null);
        viewTotalIncome = null;
        viewAppSetting.setOnClickListener(null);
        viewAppSetting = null;
        viewOnlineService.setOnClickListener(null);
        viewOnlineService = null;
    }
}
