/*
 * Binds the search screen's title bar and keyword field to the activity and makes the cancel text
 * call onCancelClick. unbind() clears those fields and detaches the listener, and it works only
 * once.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class NearbyStoreCommoditySearchActivity_ViewBinding implements Unbinder {
  private NearbyStoreCommoditySearchActivity target;

  /**
   * Only the cancel view is kept, because it is the one view carrying a listener that unbind()
   * must remove.
   */
  private View cancelView;

  @UiThread
  public NearbyStoreCommoditySearchActivity_ViewBinding(final NearbyStoreCommoditySearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ViewGroup.class);
    target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'mKeywordEdit'", EditText.class);
    // The cancel view is found for its click handler alone and is never assigned to an activity
    // field.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onCancelClick'");
    cancelView = view;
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
    NearbyStoreCommoditySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mKeywordEdit = null;

    // Removing the listener breaks the view's reference to the activity held by the anonymous
    // listener.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
