/*
 * Binds the editor's tab layout and pager fields to views found by id in the given root, and
 * clears them on unbind.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalsario.union.business.R;

public class NearbyStoreEditActivity_ViewBinding implements Unbinder {
  private NearbyStoreEditActivity target;

  @UiThread
  public NearbyStoreEditActivity_ViewBinding(NearbyStoreEditActivity target, View source) {
    this.target = target;

    // The two ids must exist in the layout with these view types, or the lookup fails.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", CommonTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreEditActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
  }
}
