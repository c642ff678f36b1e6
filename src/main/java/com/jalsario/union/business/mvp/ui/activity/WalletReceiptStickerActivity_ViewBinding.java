/*
 * Binds the sticker screen's views to its activity fields by id and routes clicks on the container
 * and on the save text to their handlers. The constructor must run on the UI thread with the
 * inflated layout as source. unbind reverses it once, clearing the fields and detaching both
 * listeners.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class WalletReceiptStickerActivity_ViewBinding implements Unbinder {
  private WalletReceiptStickerActivity target;

  private View containerView;

  private View saveView;

  @UiThread
  public WalletReceiptStickerActivity_ViewBinding(final WalletReceiptStickerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description in the error. The
    // container is also a click target, so it is found once for both roles.
    view = Utils.findRequiredView(source, R.id.container, "field 'mContainer' and method 'onContainerClick'");
    target.mContainer = Utils.castView(view, R.id.container, "field 'mContainer'", ViewGroup.class);
    containerView = view;
    // DebouncingOnClickListener drops further taps until the current click has been handled, so a
    // quick double tap does not finish the screen or start a save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContainerClick();
      }
    });
    target.mSloganTxt = Utils.findRequiredViewAsType(source, R.id.txt_slogan, "field 'mSloganTxt'", TextView.class);
    target.mQRCodeImg = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'mQRCodeImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'mSaveTxt' and method 'onSaveClick'");
    target.mSaveTxt = Utils.castView(view, R.id.txt_save, "field 'mSaveTxt'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletReceiptStickerActivity target = this.target;
    // A second unbind finds target null and throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mSloganTxt = null;
    target.mQRCodeImg = null;
    target.mNameTxt = null;
    target.mSaveTxt = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    containerView.setOnClickListener(null);
    containerView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
