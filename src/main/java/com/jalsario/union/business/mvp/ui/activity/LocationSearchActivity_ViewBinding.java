/*
 * Fills LocationSearchActivity's keyword field and list with views found by id in the source, and
 * wires the cancel view to onCancelClick. unbind reverses this work. findRequiredViewAsType throws
 * when an id is missing or the view has another type. The layout must therefore hold an EditText
 * at edit_keyword, a RecyclerView at recycler and a view at txt_cancel.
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

public class LocationSearchActivity_ViewBinding implements Unbinder {
  private LocationSearchActivity target;

  /**
   * Kept so unbind can remove the listener set on the cancel view.
   */
  private View cancelView;

  @UiThread
  public LocationSearchActivity_ViewBinding(final LocationSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'mKeywordEdit'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onCancelClick'");
    cancelView = view;
    // Debouncing means a quick double tap on cancel calls onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken before the field is cleared so the activity's view fields can still
    // be reset below.
    LocationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind both view fields on the activity are null, so code that runs on it later cannot
    // use them.
    target.mKeywordEdit = null;
    target.mRecycler = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
