/*
 * Wires the photo screen's views. Required lookups fill mTitleBar, mDeleteImg and mSubmitBtn, and
 * taps on the delete icon and the submit button go to onDeleteClick and onSubmitClick. The two
 * clickable views are also kept here so unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;

public class NearbyStoreEditPhotoActivity_ViewBinding implements Unbinder {
  private NearbyStoreEditPhotoActivity target;

  private View deleteImgView;

  private View submitBtnView;

  @UiThread
  public NearbyStoreEditPhotoActivity_ViewBinding(final NearbyStoreEditPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleBar.class);
    // One lookup serves both the field and the click handler. The description names both, so the
    // error raised for a missing view points at each of them.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mDeleteImg' and method 'onDeleteClick'");
    target.mDeleteImg = Utils.castView(view, R.id.img_delete, "field 'mDeleteImg'", ImageView.class);
    deleteImgView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a fast double tap does not call onDeleteClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
    // The same pattern as the delete icon: one required lookup, then a cast to Button for
    // mSubmitBtn.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitBtn' and method 'onSubmitClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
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
    NearbyStoreEditPhotoActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mDeleteImg = null;
    target.mSubmitBtn = null;

    // The listeners are detached after the fields are cleared, so the stored views no longer hold
    // the click callbacks.
    deleteImgView.setOnClickListener(null);
    deleteImgView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
