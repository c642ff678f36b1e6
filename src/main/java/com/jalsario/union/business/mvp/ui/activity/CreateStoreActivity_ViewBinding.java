/*
 * Connects two views in CreateStoreActivity's layout to its click handlers and undoes that on
 * unbind. The constructor finds l_cloud and l_nearby in the source view and gives each a
 * debouncing listener that forwards to onCloudClick or onNearbyClick. unbind removes both
 * listeners and refuses a second call.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

/**
 * Keeps the clicked views so unbind can detach their listeners later.
 */
public class CreateStoreActivity_ViewBinding implements Unbinder {
  private CreateStoreActivity target;

  private View cloudView;

  private View nearbyView;

  @UiThread
  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so the layout must contain both l_cloud and
    // l_nearby.
    view = Utils.findRequiredView(source, R.id.l_cloud, "method 'onCloudClick'");
    cloudView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
    // double tap calls onCloudClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloudClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_nearby, "method 'onNearbyClick'");
    nearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNearbyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds a reference to target, so removing the listeners lets the
    // views stop reaching the activity.
    cloudView.setOnClickListener(null);
    cloudView = null;
    nearbyView.setOnClickListener(null);
    nearbyView = null;
  }
}
