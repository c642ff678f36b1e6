/*
 * Binds CoinActivity's five view fields and its convert button. The constructor finds each view in
 * the root view, stores the fields on the activity and routes button clicks to onConvertClick.
 * unbind clears the fields, detaches the click listener and drops the button reference. A second
 * unbind throws because target is already null.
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

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;

public class CoinActivity_ViewBinding implements Unbinder {
  private CoinActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View convertButton;

  @UiThread
  public CoinActivity_ViewBinding(final CoinActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mClearedCoinTxt = Utils.findRequiredViewAsType(source, R.id.txt_cleared_coin, "field 'mClearedCoinTxt'", TextView.class);
    target.mCoinQuantityEdit = Utils.findRequiredViewAsType(source, R.id.edit_coin_quantity, "field 'mCoinQuantityEdit'", EditText.class);
    target.mFeeTxt = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'mFeeTxt'", TextView.class);
    target.mLegalTenderAmountTxt = Utils.findRequiredViewAsType(source, R.id.txt_legal_tender_amount, "field 'mLegalTenderAmountTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_convert, "method 'onConvertClick'");
    convertButton = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after
    // handling one, so a quick double tap runs one conversion attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConvertClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mClearedCoinTxt = null;
    target.mCoinQuantityEdit = null;
    target.mFeeTxt = null;
    target.mLegalTenderAmountTxt = null;

    convertButton.setOnClickListener(null);
    convertButton = null;
  }
}
