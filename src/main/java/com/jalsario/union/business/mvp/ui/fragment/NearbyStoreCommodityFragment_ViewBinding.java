/*
 * Connects NearbyStoreCommodityFragment's annotated view fields and click methods to the inflated
 * layout. The constructor finds each required id in source, casts it to the field's type, and
 * attaches a debouncing listener that calls the fragment's handler. Each clickable view is also
 * kept in a field, so that unbind can detach its listener. unbind clears the fragment's view
 * fields and these listeners, and can run only once.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class NearbyStoreCommodityFragment_ViewBinding implements Unbinder {
  private NearbyStoreCommodityFragment target;

  private View viewAdd;

  private View viewPutUp;

  private View viewPutDown;

  private View viewDelete;

  private View viewCheckAll;

  @UiThread
  public NearbyStoreCommodityFragment_ViewBinding(final NearbyStoreCommodityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and method to
    // report in that error.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mAddButton' and method 'onAddClick'");
    // castView checks that the found view really is a Button before it is stored in the fragment.
    target.mAddButton = Utils.castView(view, R.id.btn_add, "field 'mAddButton'", Button.class);
    viewAdd = view;
    // The debouncing listener drops a repeat click that arrives too soon after the previous one,
    // so a quick double tap does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    // Views that only need a field and no click are looked up and cast in a single step.
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.l_toolbar, "field 'mToolbarLayout'", ViewGroup.class);
    target.mSelectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'mSelectAllCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.l_put_up, "field 'mPutUpLayout' and method 'onPutUpClick'");
    target.mPutUpLayout = Utils.castView(view, R.id.l_put_up, "field 'mPutUpLayout'", ViewGroup.class);
    viewPutUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPutUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_put_down, "field 'mPutDownLayout' and method 'onPutDownClick'");
    target.mPutDownLayout = Utils.castView(view, R.id.l_put_down, "field 'mPutDownLayout'", ViewGroup.class);
    viewPutDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPutDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_delete, "field 'mDeleteLayout' and method 'onDeleteClick'");
    target.mDeleteLayout = Utils.castView(view, R.id.l_delete, "field 'mDeleteLayout'", ViewGroup.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    // No field holds this row; it exists only so a tap on it runs onCheckAllClick, which toggles
    // mSelectAllCheckBox.
    view = Utils.findRequiredView(source, R.id.l_check_all, "method 'onCheckAllClick'");
    viewCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreCommodityFragment target = this.target;
    // target is cleared before anything else, so a second call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddButton = null;
    target.mToolbarLayout = null;
    target.mSelectAllCheckBox = null;
    target.mPutUpLayout = null;
    target.mPutDownLayout = null;
    target.mDeleteLayout = null;

    // Removing each listener drops the anonymous class that still references the fragment.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewPutUp.setOnClickListener(null);
    viewPutUp = null;
    viewPutDown.setOnClickListener(null);
    viewPutDown = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCheckAll.setOnClickListener(null);
    viewCheckAll = null;
  }
}
