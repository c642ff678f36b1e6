/*
 * Binds NearbyStoreSettingActivity's views and click handlers to a layout, and undoes that
 * binding. The constructor looks up seven views into the activity's fields and wires five
 * clickable containers to their @OnClick methods. It keeps each container so unbind can later
 * detach the container's listener. unbind clears both the fields and the listeners, and it may run
 * only once.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;
import com.suke.widget.SwitchButton;

public class NearbyStoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NearbyStoreSettingActivity target;

  private View headerView;

  private View discountSettingView;

  private View businessHoursView;

  private View perCapitaConsumptionView;

  private View activitySettingView;

  @UiThread
  public NearbyStoreSettingActivity_ViewBinding(final NearbyStoreSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time instead of causing a null later.
    target.mStoreAvatarImg = Utils.findRequiredViewAsType(source, R.id.img_store_avatar, "field 'mStoreAvatarImg'", ImageView.class);
    target.mStoreNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'mStoreNameTxt'", TextView.class);
    target.mStoreAuthTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_auth, "field 'mStoreAuthTxt'", TextView.class);
    target.mDiscountSettingTxt = Utils.findRequiredViewAsType(source, R.id.txt_discount_setting, "field 'mDiscountSettingTxt'", TextView.class);
    target.mBusinessHoursTxt = Utils.findRequiredViewAsType(source, R.id.txt_business_hours, "field 'mBusinessHoursTxt'", TextView.class);
    target.mPerCapitaConsumptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_per_capita_consumption, "field 'mPerCapitaConsumptionTxt'", TextView.class);
    target.mOpeningStatusSB = Utils.findRequiredViewAsType(source, R.id.sb_opening_status, "field 'mOpeningStatusSB'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.l_header, "method 'onHeaderClick'");
    headerView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a quick
    // double tap on a row runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_discount_setting, "method 'onDiscountSettingClick'");
    discountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiscountSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_business_hours, "method 'onBusinessHoursClick'");
    businessHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBusinessHoursClick();
      }
    });
    // The dialog row also has its own guard through priceEdit; debouncing alone covers only taps
    // that come close together.
    view = Utils.findRequiredView(source, R.id.l_per_capita_consumption, "method 'onPerCapitaConsumptionClick'");
    perCapitaConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPerCapitaConsumptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_activity_setting, "method 'onActivitySettingClick'");
    activitySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivitySettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreSettingActivity target = this.target;
    // A second unbind throws instead of nulling the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object still lives.
    target.mStoreAvatarImg = null;
    target.mStoreNameTxt = null;
    target.mStoreAuthTxt = null;
    target.mDiscountSettingTxt = null;
    target.mBusinessHoursTxt = null;
    target.mPerCapitaConsumptionTxt = null;
    target.mOpeningStatusSB = null;

    // Removing the listeners drops the anonymous listeners, which hold target.
    headerView.setOnClickListener(null);
    headerView = null;
    discountSettingView.setOnClickListener(null);
    discountSettingView = null;
    businessHoursView.setOnClickListener(null);
    businessHoursView = null;
    perCapitaConsumptionView.setOnClickListener(null);
    perCapitaConsumptionView = null;
    activitySettingView.setOnClickListener(null);
    activitySettingView = null;
  }
}
