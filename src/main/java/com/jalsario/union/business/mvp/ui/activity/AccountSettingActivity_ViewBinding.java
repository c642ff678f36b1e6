/*
 * Connects AccountSettingActivity's bound view fields and its sign-out click handler to the views
 * in the layout passed as source. The constructor looks up each view by id and fails if any is
 * missing or has the wrong type. unbind clears the fields and removes the listener, and it may run
 * only once per binding.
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

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View signOutView;

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImg'", ImageView.class);
    target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'mAccountTxt'", TextView.class);
    target.mNickNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'mNickNameTxt'", TextView.class);
    target.mGenderTxt = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'mGenderTxt'", TextView.class);
    target.mSignatureTxt = Utils.findRequiredViewAsType(source, R.id.txt_signature, "field 'mSignatureTxt'", TextView.class);
    // The description string appears only in the error raised when the button is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "method 'onSignOutClick'");
    signOutView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a burst of taps does not start
    // several sign-outs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignOutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mAccountTxt = null;
    target.mNickNameTxt = null;
    target.mGenderTxt = null;
    target.mSignatureTxt = null;

    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
