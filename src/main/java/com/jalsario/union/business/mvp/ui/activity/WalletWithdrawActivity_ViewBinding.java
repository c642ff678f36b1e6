/*
 * Wires the withdrawal screen: the card text and amount field are bound as fields, while the bank
 * card row and withdraw button are only click targets. unbind clears the two fields and detaches
 * both listeners, and throws if called twice.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class WalletWithdrawActivity_ViewBinding implements Unbinder {
  private WalletWithdrawActivity target;

  private View bankCardView;

  private View withdrawView;

  @UiThread
  public WalletWithdrawActivity_ViewBinding(final WalletWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mBankCardTxt = Utils.findRequiredViewAsType(source, R.id.txt_bank_card, "field 'mBankCardTxt'", TextView.class);
    target.mAmountEdit = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'mAmountEdit'", EditText.class);
    // The row has no field, so it is looked up with findRequiredView and never cast; its
    // description names only the handler.
    view = Utils.findRequiredView(source, R.id.l_bank_card, "method 'onBankCardClick'");
    // Kept so unbind can detach its listener.
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onWithdrawClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call hits the guard above.
    this.target = null;

    target.mBankCardTxt = null;
    target.mAmountEdit = null;

    bankCardView.setOnClickListener(null);
    bankCardView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
