/*
 * Binds WalletReceiptActivity's views and click handlers from the given source. img_qr_code is
 * bound as a field only, txt_income_history as both a field and a click target, and l_sticker as a
 * click target only. Clicks go through debouncing listeners to onIncomeHistoryClick and
 * onStickerClick. unbind nulls the activity's fields, detaches both listeners and makes any second
 * call throw.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class WalletReceiptActivity_ViewBinding implements Unbinder {
  private WalletReceiptActivity target;

  /**
   * The two clickable views are held so unbind can remove their listeners.
   */
  private View incomeHistoryView;

  private View stickerView;

  @UiThread
  public WalletReceiptActivity_ViewBinding(final WalletReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.mQrCodeImg = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'mQrCodeImg'", ImageView.class);
    // A single lookup serves both the field and the click handler; castView then throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_income_history, "field 'mIncomeHistoryTxt' and method 'onIncomeHistoryClick'");
    target.mIncomeHistoryTxt = Utils.castView(view, R.id.txt_income_history, "field 'mIncomeHistoryTxt'", TextView.class);
    incomeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIncomeHistoryClick();
      }
    });
    // l_sticker gets only a listener, so its view type is never checked.
    view = Utils.findRequiredView(source, R.id.l_sticker, "method 'onStickerClick'");
    stickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStickerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletReceiptActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrCodeImg = null;
    target.mIncomeHistoryTxt = null;

    // Both listeners hold the activity, so they are detached before the view references are
    // dropped.
    incomeHistoryView.setOnClickListener(null);
    incomeHistoryView = null;
    stickerView.setOnClickListener(null);
    stickerView = null;
  }
}
