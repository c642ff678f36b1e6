/*
 * Binds the discount screen's four view fields to views found by id under the given root, and
 * clears them on unbind.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;
import com.suke.widget.SwitchButton;

public class NearbyStoreDiscountSettingActivity_ViewBinding implements Unbinder {
  private NearbyStoreDiscountSettingActivity target;

  @UiThread
  public NearbyStoreDiscountSettingActivity_ViewBinding(NearbyStoreDiscountSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the inflated layout or has another
    // view type, so the layout must contain all four.
    target.mDiscountSwitch = Utils.findRequiredViewAsType(source, R.id.sb_discount, "field 'mDiscountSwitch'", SwitchButton.class);
    target.mExtLayout = Utils.findRequiredViewAsType(source, R.id.l_ext, "field 'mExtLayout'", ViewGroup.class);
    target.mDiscountRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_discount, "field 'mDiscountRecycler'", RecyclerView.class);
    target.mPlatformProfitRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_platform_profit, "field 'mPlatformProfitRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreDiscountSettingActivity target = this.target;
    // unbind works once: target is nulled first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the activity must not touch them after unbind.
    target.mDiscountSwitch = null;
    target.mExtLayout = null;
    target.mDiscountRecycler = null;
    target.mPlatformProfitRecycler = null;
  }
}
