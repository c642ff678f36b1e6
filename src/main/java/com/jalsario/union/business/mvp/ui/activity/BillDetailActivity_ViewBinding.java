/*
 * Binds and releases BillDetailActivity's eight view fields. The constructor finds each view by id
 * inside the given root view and stores it on the activity. unbind sets all eight fields back to
 * null. A binding can be unbound once, and a second call throws because the stored target is
 * already null.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, and the quoted field name is used in that error message.
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImg'", CircleImageView.class);
    target.mNicknameTxt = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'mNicknameTxt'", TextView.class);
    target.mShowyAmountTxt = Utils.findRequiredViewAsType(source, R.id.txt_showy_amount, "field 'mShowyAmountTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mAmountTxt'", TextView.class);
    target.mPaymentMethodTxt = Utils.findRequiredViewAsType(source, R.id.txt_payment_method, "field 'mPaymentMethodTxt'", TextView.class);
    target.mDatetimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_datetime, "field 'mDatetimeTxt'", TextView.class);
    target.mNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'mNumberTxt'", TextView.class);
    target.mRemarkTxt = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'mRemarkTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind stop at the check above instead
    // of touching the activity again.
    this.target = null;

    target.mAvatarImg = null;
    target.mNicknameTxt = null;
    target.mShowyAmountTxt = null;
    target.mAmountTxt = null;
    target.mPaymentMethodTxt = null;
    target.mDatetimeTxt = null;
    target.mNumberTxt = null;
    target.mRemarkTxt = null;
  }
}
