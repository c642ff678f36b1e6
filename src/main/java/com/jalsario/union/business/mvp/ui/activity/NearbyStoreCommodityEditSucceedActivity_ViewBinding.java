/*
 * Connects the preview text and the continue and finish buttons of the edit-succeeded screen to
 * the activity's three click handlers through debouncing listeners. No fields of the activity are
 * bound. unbind removes the three listeners and can run only once.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class NearbyStoreCommodityEditSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call throws because of it.
   */
  private NearbyStoreCommodityEditSucceedActivity target;

  /**
   * Kept only so unbind can remove its listener, and the same holds for the two buttons below.
   */
  private View previewTxt;

  private View continueBtn;

  private View finishBtn;

  @UiThread
  public NearbyStoreCommodityEditSucceedActivity_ViewBinding(
      final NearbyStoreCommodityEditSucceedActivity target, View source) {
    this.target = target;

    View view;
    // A required view: if the layout has no txt_preview, binding fails with an error naming
    // onPreviewClick.
    view = Utils.findRequiredView(source, R.id.txt_preview, "method 'onPreviewClick'");
    previewTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
    continueBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinishClick'");
    finishBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // This binds no fields, so unbind has only the three listeners to remove after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    previewTxt.setOnClickListener(null);
    previewTxt = null;
    continueBtn.setOnClickListener(null);
    continueBtn = null;
    finishBtn.setOnClickListener(null);
    finishBtn = null;
  }
}
