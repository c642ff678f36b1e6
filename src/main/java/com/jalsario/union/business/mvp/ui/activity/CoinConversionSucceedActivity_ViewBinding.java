/*
 * Binds the conversion-result screen's two text fields and its finish button, and routes clicks on
 * the button to onFinishClick. unbind releases the fields and detaches the listener, and calling
 * it twice throws.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class CoinConversionSucceedActivity_ViewBinding implements Unbinder {
  private CoinConversionSucceedActivity target;

  /**
   * Held so unbind can detach the listener; the two text views need no such extra reference.
   */
  private View finishButton;

  @UiThread
  public CoinConversionSucceedActivity_ViewBinding(final CoinConversionSucceedActivity target,
                                                   View source) {
    this.target = target;

    View view;
    target.mCoinQuantityAmount = Utils.findRequiredViewAsType(source, R.id.txt_coin_quantity, "field 'mCoinQuantityAmount'", TextView.class);
    target.mLegalTenderAmount = Utils.findRequiredViewAsType(source, R.id.txt_legal_tender_amount, "field 'mLegalTenderAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinishClick'");
    finishButton = view;
    // The listener is debounced, so a rapid second tap does not call finish again while the first
    // tap is being handled.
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
    CoinConversionSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mCoinQuantityAmount = null;
    target.mLegalTenderAmount = null;

    finishButton.setOnClickListener(null);
    finishButton = null;
  }
}
