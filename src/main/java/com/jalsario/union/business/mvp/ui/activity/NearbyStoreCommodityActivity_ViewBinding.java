/*
 * Connects a NearbyStoreCommodityActivity to its layout. The constructor finds six required views
 * and stores them in the activity's fields. It wires debounced clicks on the search and more icons
 * to onSearchClick and onMoreClick. unbind clears the fields, detaches both listeners, and throws
 * if called a second time.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;

public class NearbyStoreCommodityActivity_ViewBinding implements Unbinder {
  private NearbyStoreCommodityActivity target;

  /**
   * Held separately so unbind can detach the listener after the activity field has been set to
   * null.
   */
  private View viewSearch;

  private View viewMore;

  @UiThread
  public NearbyStoreCommodityActivity_ViewBinding(final NearbyStoreCommodityActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.l_toolbar, "field 'mToolLayout'", ViewGroup.class);
    // Search and more are bound as plain View, so unlike the typed lookups around them, no cast is
    // applied.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'mSearchImg' and method 'onSearchClick'");
    target.mSearchImg = view;
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'mMoreImg' and method 'onMoreClick'");
    target.mMoreImg = view;
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", CommonTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreCommodityActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mToolLayout = null;
    target.mSearchImg = null;
    target.mMoreImg = null;
    target.mTabLayout = null;
    target.mPager = null;

    // The saved views are needed here because the activity fields were already nulled above.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
