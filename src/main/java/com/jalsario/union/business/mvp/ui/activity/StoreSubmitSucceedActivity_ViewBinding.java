/*
 * Connects the btn_finish view to StoreSubmitSucceedActivity.onFinishClick and undoes that on
 * unbind. The constructor finds the view and attaches the listener; unbind removes the listener
 * and drops both references.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class StoreSubmitSucceedActivity_ViewBinding implements Unbinder {
  private StoreSubmitSucceedActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view.
   */
  private View finishView;

  @UiThread
  public StoreSubmitSucceedActivity_ViewBinding(final StoreSubmitSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_finish is absent from source; the quoted text names the
    // failing binding.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinishClick'");
    finishView = view;
    // The debouncing listener drops extra taps that arrive before the first click has been
    // handled, so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener's inner class holds the activity, so it is detached to keep the view from
    // referencing a destroyed activity.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
