/*
 * Binds the activity's title bar, location text and list fields to their views by id and sends
 * clicks on the search entry to onSearchClick. The constructor throws through Utils.findRequired*
 * if a view is missing or of the wrong type. unbind reverses both steps.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;

public class LocationSelectorActivity_ViewBinding implements Unbinder {
  private LocationSelectorActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View searchView;

  @UiThread
  public LocationSelectorActivity_ViewBinding(final LocationSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mLocationTxt = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'mLocationTxt'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onSearchClick'");
    searchView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap cannot open the search
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectorActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLocationTxt = null;
    target.mRecycler = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
