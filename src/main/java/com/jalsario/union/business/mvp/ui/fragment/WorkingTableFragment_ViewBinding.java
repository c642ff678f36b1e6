/*
 * The constructor looks up seven views of the fragment's layout and writes them into its fields.
 * It throws if an id is missing or if a TextView id holds another view type. It also gives two
 * views debounced click listeners that call the fragment's handlers. unbind nulls those fields and
 * removes the listeners. The target field doubles as the "still bound" marker, so unbind runs only
 * once.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

/**
 * Binds seven views to WorkingTableFragment fields and two views to click handlers. unbind undoes both.
 */
public class WorkingTableFragment_ViewBinding implements Unbinder {
    private WorkingTableFragment target;

    /**
     * These two views are kept only so that unbind can detach their listeners.
     */
    private View viewStoreSetting;
    private View viewCommodityManagement;

    @UiThread
    public WorkingTableFragment_ViewBinding(final WorkingTableFragment target, View source) {
        this.target = target;

        // Taken untyped, so l_performance may be any kind of View, for example a layout group.
        target.mPerformanceLayout = Utils.findRequiredView(source, R.id.l_performance, "field 'mPerformanceLayout'");
        target.mStoreNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'mStoreNameTxt'", TextView.class);
        target.mPayMoneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_pay_money, "field 'mPayMoneyTxt'", TextView.class);
        target.mPayOrderNumTxt = Utils.findRequiredViewAsType(source, R.id.txt_pay_order_num, "field 'mPayOrderNumTxt'", TextView.class);
        target.mPayClientNumTxt = Utils.findRequiredViewAsType(source, R.id.txt_pay_client_num, "field 'mPayClientNumTxt'", TextView.class);
        target.mAvgPriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_avg_price, "field 'mAvgPriceTxt'", TextView.class);
        target.mEmptyTxt = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'mEmptyTxt'", TextView.class);

        viewStoreSetting = Utils.findRequiredView(source, R.id.txt_store_setting, "method 'onStoreSettingClick'");
        // The debounced listener shares ButterKnife's one static enabled flag with every other
        // bound view, so two taps within the same frame fire only the first.
        viewStoreSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoreSettingClick();
            }
        });
        viewCommodityManagement = Utils.findRequiredView(source, R.id.txt_commodity_management, "method 'onCommodityManagementClick'");
        viewCommodityManagement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommodityManagementClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkingTableFragment target = this.target;
        // A second unbind meets the null target set by the first one and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPerformanceLayout = null;
        target.mStoreNameTxt = null;
        target.mPayMoneyTxt = null;
        target.mPayOrderNumTxt = null;
        target.mPayClientNumTxt = null;
        target.mAvgPriceTxt = null;
        target.mEmptyTxt = null;

        // Each listener captures the fragment, so detaching it stops these views from keeping the
        // fragment reachable.
        viewStoreSetting.setOnClickListener(null);
        viewStoreSetting = null;
        viewCommodityManagement.setOnClickListener(null);
        viewCommodityManagement = null;
    }
}
