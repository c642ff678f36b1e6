/*
 * Wires the two tappable views of the commodity management layout to the activity's click handlers
 * through debouncing listeners. It keeps references to both views so unbind can detach them, and
 * construction fails if either view is missing from source.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class CommodityManagementActivity_ViewBinding implements Unbinder {
  private CommodityManagementActivity target;

  private View commodityWarehouseView;

  private View storeCommodityView;

  @UiThread
  public CommodityManagementActivity_ViewBinding(final CommodityManagementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.l_commodity_warehouse, "method 'onCommodityWarehouseClick'");
    commodityWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommodityWarehouseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_store_commodity, "method 'onStoreCommodityClick'");
    storeCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoreCommodityClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null. The listeners are removed so the
    // views no longer call back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    commodityWarehouseView.setOnClickListener(null);
    commodityWarehouseView = null;
    storeCommodityView.setOnClickListener(null);
    storeCommodityView = null;
  }
}
