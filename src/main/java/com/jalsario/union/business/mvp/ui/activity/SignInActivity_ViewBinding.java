/*
 * Binds SignInActivity's two text fields and wires five clickable views to its @OnClick methods.
 * It keeps each clickable view so unbind can detach the view's listener; unbind may run only once.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private SignInActivity target;

  private View findPasswordView;

  private View signInView;

  private View signUpView;

  private View signInWithConfirmationCodeView;

  private View authLoginView;

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types throw here, at bind time, instead of causing a null later.
    target.mAccountEdit = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mAccountEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_find_password, "method 'onFindPasswordClick'");
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFindPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClick'");
    signInView = view;
    // Debouncing drops repeat taps that arrive before it re-enables, so a double tap on sign-in
    // calls loginWithPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sign_up, "method 'onSignUpClick'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sign_in_with_confirmation_code, "method 'onSignInWithConfirmationCodeClick'");
    signInWithConfirmationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInWithConfirmationCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sign_in_with_laixin, "method 'onJalsarioLogin'");
    authLoginView = view;
    // A double tap here starts the authorization activity once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJalsarioLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second call fails instead of nulling the fields of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the text fields be freed while the activity object still lives.
    target.mAccountEdit = null;
    target.mPasswordEdit = null;

    // Clearing the listeners drops the anonymous listeners that hold target.
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    signInWithConfirmationCodeView.setOnClickListener(null);
    signInWithConfirmationCodeView = null;
    authLoginView.setOnClickListener(null);
    authLoginView = null;
  }
}
