/*
 * Connects the dialog fragment's four picker fields and two buttons to views in its inflated
 * layout, and undoes this in unbind. Required-view lookups throw when an id is missing, so the
 * layout must contain all six views.
 */
package com.jalsario.union.business.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jalsario.union.business.R;

public class BusinessHoursPickerDialogFragment_ViewBinding implements Unbinder {
  private BusinessHoursPickerDialogFragment target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View cancelView;
  private View confirmView;

  @UiThread
  public BusinessHoursPickerDialogFragment_ViewBinding(final BusinessHoursPickerDialogFragment target, View source) {
    this.target = target;

    target.mBeginHourPicker = Utils.findRequiredViewAsType(source, R.id.picker_begin_hour, "field 'mBeginHourPicker'", NumberPickerView.class);
    target.mBeginMinutePicker = Utils.findRequiredViewAsType(source, R.id.picker_begin_minute, "field 'mBeginMinutePicker'", NumberPickerView.class);
    target.mEndHourPicker = Utils.findRequiredViewAsType(source, R.id.picker_end_hour, "field 'mEndHourPicker'", NumberPickerView.class);
    target.mEndMinutePicker = Utils.findRequiredViewAsType(source, R.id.picker_end_minute, "field 'mEndMinutePicker'", NumberPickerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onCancelClick'");
    cancelView = view;
    // A debouncing listener drops a click that comes right after another one, so a fast double tap
    // cannot fire a button twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHoursPickerDialogFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBeginHourPicker = null;
    target.mBeginMinutePicker = null;
    target.mEndHourPicker = null;
    target.mEndMinutePicker = null;

    // Detaching the listeners and nulling the fields drops the references to the fragment and its
    // views.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
