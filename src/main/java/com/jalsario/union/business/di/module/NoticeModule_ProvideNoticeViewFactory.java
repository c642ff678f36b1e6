/*
 * Supplies the notice View to a Dagger graph by reading the module's stored View on every get()
 * and rejecting null with NullPointerException.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideNoticeViewFactory implements Factory {
  private final NoticeModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public NoticeModule_ProvideNoticeViewFactory(NoticeModule module) {
    this.module = module;
  }

  public NoticeContract.View provideView() {
    return provideViewFor(module);
  }

  /**
   * Static route to the same checked View, for callers holding only the module.
   */
  public static NoticeContract.View provideViewFor(NoticeModule module) {
    return checkedView(module);
  }

  public static NoticeModule_ProvideNoticeViewFactory create(NoticeModule module) {
    return new NoticeModule_ProvideNoticeViewFactory(module);
  }

  public static NoticeContract.View checkedView(NoticeModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
