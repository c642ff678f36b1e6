/*
 * Binds the commodity edit screen's input fields and picture lists into the activity's fields and
 * connects the submit button to onSubmitClick. The constructor must run before unbind. unbind
 * clears every bound field and the click listener, and it may run only once for each binding.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;
import com.suke.widget.SwitchButton;

public class NearbyStoreCommodityEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker that the bindings are gone. A
   * second unbind call therefore throws instead of clearing the fields twice.
   */
  private NearbyStoreCommodityEditActivity target;

  /**
   * Kept only so unbind can detach the listener. Without it the button would keep a listener that
   * still holds the activity.
   */
  private View submitBtn;

  @UiThread
  public NearbyStoreCommodityEditActivity_ViewBinding(final NearbyStoreCommodityEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change shows up as an error at bind time. The quoted text names the field in that
    // error.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mNameEdit'", EditText.class);
    target.mPictureRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'mPictureRecycler'", RecyclerView.class);
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'mPriceEdit'", EditText.class);
    target.mDeleteLinePriceEdit = Utils.findRequiredViewAsType(source, R.id.edit_delete_line_price, "field 'mDeleteLinePriceEdit'", EditText.class);
    target.mInventoryCountEdit = Utils.findRequiredViewAsType(source, R.id.edit_inventory_count, "field 'mInventoryCountEdit'", EditText.class);
    target.mPlatformProfitSwitch = Utils.findRequiredViewAsType(source, R.id.sb_platform_profit, "field 'mPlatformProfitSwitch'", SwitchButton.class);
    target.mPlatformProfitEdit = Utils.findRequiredViewAsType(source, R.id.edit_platform_profit, "field 'mPlatformProfitEdit'", EditText.class);
    target.mDetailEdit = Utils.findRequiredViewAsType(source, R.id.edit_detail, "field 'mDetailEdit'", EditText.class);
    target.mDetailPictureRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_detail_picture, "field 'mDetailPictureRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    submitBtn = view;
    // The debouncing listener drops a second click that comes right after the first, so a quick
    // double tap calls onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of unbind can still reach the
    // activity's fields.
    NearbyStoreCommodityEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;
    target.mPictureRecycler = null;
    target.mPriceEdit = null;
    target.mDeleteLinePriceEdit = null;
    target.mInventoryCountEdit = null;
    target.mPlatformProfitSwitch = null;
    target.mPlatformProfitEdit = null;
    target.mDetailEdit = null;
    target.mDetailPictureRecycler = null;

    // The listener is removed before the reference is dropped; a detached button would otherwise
    // keep calling into a finished activity.
    submitBtn.setOnClickListener(null);
    submitBtn = null;
  }
}
