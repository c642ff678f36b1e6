/*
 * Binds the succeed screen's two text views and routes the finish button to onFinishClick. unbind
 * clears them and detaches the listener, and works only once.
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

public class WalletWithdrawSucceedActivity_ViewBinding implements Unbinder {
  private WalletWithdrawSucceedActivity target;

  private View finishView;

  @UiThread
  public WalletWithdrawSucceedActivity_ViewBinding(final WalletWithdrawSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, throwing if the id is missing or the view is
    // not a TextView.
    target.mBankCardTxt = Utils.findRequiredViewAsType(source, R.id.txt_bank_card, "field 'mBankCardTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mAmountTxt'", TextView.class);
    // The button is only a click target, so it is found without a cast and kept in finishView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinishClick'");
    finishView = view;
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
    WalletWithdrawSucceedActivity target = this.target;
    // A repeated unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankCardTxt = null;
    target.mAmountTxt = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
