/*
 * Attaches click listeners to AppSettingActivity's four menu rows, each forwarding to the matching
 * handler, and detaches them on unbind. Every row is looked up as a required view, so a layout
 * missing any of the four ids fails when the binding is created. The row views are kept in fields
 * only so unbind can clear their listeners.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class AppSettingActivity_ViewBinding implements Unbinder {
  private AppSettingActivity target;

  private View bankCardView;

  private View messageView;

  private View clearCacheView;

  private View checkUpdateView;

  @UiThread
  public AppSettingActivity_ViewBinding(final AppSettingActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup; the field assignment right after each lookup is what
    // keeps the reference that unbind needs.
    View view;
    view = Utils.findRequiredView(source, R.id.l_bank_card, "method 'onBankCardClick'");
    bankCardView = view;
    // Debounced so rapid repeat taps on a row are ignored rather than each starting a navigation
    // or a presenter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBankCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_message, "method 'onMessageClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_clear_cache, "method 'onClearCacheClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearCacheClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_check_update, "method 'onCheckUpdateClick'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckUpdateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSettingActivity target = this.target;
    // target is nulled on the first call, so this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the anonymous listener's reference to the activity before the
    // field is nulled.
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
