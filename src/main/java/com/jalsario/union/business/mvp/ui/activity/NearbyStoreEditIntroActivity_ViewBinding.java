/*
 * Wires the edit screen's views. It looks up the required edit box into mEdit and routes taps on
 * the confirm button to onConfirmClick. unbind then drops both references and detaches the
 * listener.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class NearbyStoreEditIntroActivity_ViewBinding implements Unbinder {
  private NearbyStoreEditIntroActivity target;

  private View confirmView;

  @UiThread
  public NearbyStoreEditIntroActivity_ViewBinding(final NearbyStoreEditIntroActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    // Only a listener is needed for the confirm button, so the view is kept in confirmView just so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreEditIntroActivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
