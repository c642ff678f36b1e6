/*
 * Finds recycler_notice in the layout, requiring it to be a RecyclerView, and stores it in the
 * fragment. A missing id or a view of another type throws at bind time.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

/**
 * Puts the notice list into NoticeFragment.mNoticeRecycler. unbind clears it again.
 */
public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.mNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'mNoticeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // The null target marks the binding as spent, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeRecycler = null;
  }
}
