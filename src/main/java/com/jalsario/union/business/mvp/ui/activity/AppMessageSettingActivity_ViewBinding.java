/*
 * Finds the incoming-message switch in the layout and assigns it to AppMessageSettingActivity's
 * bound field, failing at once if the id is missing or the view is not a SwitchButton. unbind
 * nulls the field and the target and throws if it is called a second time.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;
import com.suke.widget.SwitchButton;

public class AppMessageSettingActivity_ViewBinding implements Unbinder {
  private AppMessageSettingActivity target;

  @UiThread
  public AppMessageSettingActivity_ViewBinding(AppMessageSettingActivity target, View source) {
    this.target = target;

    target.mIncomingMessageSB = Utils.findRequiredViewAsType(source, R.id.sb_incoming_message, "field 'mIncomingMessageSB'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMessageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncomingMessageSB = null;
  }
}
