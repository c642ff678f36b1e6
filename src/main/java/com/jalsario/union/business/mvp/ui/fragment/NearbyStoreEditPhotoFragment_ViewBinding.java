/*
 * Connects an inflated NearbyStoreEditPhotoFragment layout to its fragment. The environment item
 * is stored as the TextView field mEnvironmentItem, and taps on the environment item, the
 * commodity item and the submit button call the fragment's three handlers. Each tapped view is
 * kept in a field so that unbind can remove its listener. unbind works once: it sets target to
 * null, and a second call throws.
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

public class NearbyStoreEditPhotoFragment_ViewBinding implements Unbinder {
  private NearbyStoreEditPhotoFragment target;

  private View environmentView;

  private View commodityView;

  private View submitView;

  @UiThread
  public NearbyStoreEditPhotoFragment_ViewBinding(final NearbyStoreEditPhotoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.item_environment, "field 'mEnvironmentItem' and method 'onEnvironmentItemClick'");
    target.mEnvironmentItem = Utils.castView(view, R.id.item_environment, "field 'mEnvironmentItem'", TextView.class);
    environmentView = view;
    // All DebouncingOnClickListeners share one static flag, so a tap on any of these views ignores
    // further taps on every bound view until ButterKnife's posted message turns clicks back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnvironmentItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_commodity, "method 'onCommodityItemClick'");
    commodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommodityItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreEditPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnvironmentItem = null;

    // Removing the listeners matters because each anonymous listener holds the fragment through
    // the captured target.
    environmentView.setOnClickListener(null);
    environmentView = null;
    commodityView.setOnClickListener(null);
    commodityView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
