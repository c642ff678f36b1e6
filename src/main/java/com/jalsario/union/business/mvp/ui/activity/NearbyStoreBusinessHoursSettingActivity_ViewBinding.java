/*
 * Connects a NearbyStoreBusinessHoursSettingActivity to its layout. The constructor looks up five
 * required views by id and stores them in the activity's fields. It attaches a debounced click
 * handler to the add-hours text and a checked-change handler to the all-hours checkbox, and each
 * one forwards to an activity method. unbind reverses all of this and may run only once per
 * binding.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;

public class NearbyStoreBusinessHoursSettingActivity_ViewBinding implements Unbinder {
  private NearbyStoreBusinessHoursSettingActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been set
   * to null.
   */
  private View viewAddHours;

  private View viewAllHoursCheck;

  @UiThread
  public NearbyStoreBusinessHoursSettingActivity_ViewBinding(
      final NearbyStoreBusinessHoursSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mDayLabels = Utils.findRequiredViewAsType(source, R.id.labels_day, "field 'mDayLabels'", LabelsView.class);
    target.mHoursRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_hours, "field 'mHoursRecycler'", RecyclerView.class);
    // One lookup serves both the field and the click handler. The description string is what the
    // resulting error names if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.txt_add_hours, "field 'mAddHoursTxt' and method 'onAddHoursClick'");
    target.mAddHoursTxt = Utils.castView(view, R.id.txt_add_hours, "field 'mAddHoursTxt'", TextView.class);
    viewAddHours = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddHoursClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_all_hours, "field 'mAllHoursCheck' and method 'onAllHoursCheckedChanged'");
    target.mAllHoursCheck = Utils.castView(view, R.id.check_all_hours, "field 'mAllHoursCheck'", CheckBox.class);
    viewAllHoursCheck = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onAllHoursCheckedChanged(buttonView, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreBusinessHoursSettingActivity target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws, so each binding
    // unbinds exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mDayLabels = null;
    target.mHoursRecycler = null;
    target.mAddHoursTxt = null;
    target.mAllHoursCheck = null;

    // The saved views are needed here because the activity fields were already nulled above.
    viewAddHours.setOnClickListener(null);
    viewAddHours = null;
    ((CompoundButton) viewAllHoursCheck).setOnCheckedChangeListener(null);
    viewAllHoursCheck = null;
  }
}
