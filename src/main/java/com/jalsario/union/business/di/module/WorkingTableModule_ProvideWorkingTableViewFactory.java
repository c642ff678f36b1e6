/*
 * Supplies WorkingTableContract.View from the module's stored View, null-checked, through get(),
 * provideViewFrom and provideValidView.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WorkingTableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkingTableModule_ProvideWorkingTableViewFactory
    implements Factory<WorkingTableContract.View> {
  /**
   * The sole state; every get() reads the same module and so returns the same View.
   */
  private final WorkingTableModule module;

  public WorkingTableModule_ProvideWorkingTableViewFactory(WorkingTableModule module) {
    this.module = module;
  }

  @Override
  public WorkingTableContract.View get() {
    return provideViewFrom(module);
  }

  public static WorkingTableContract.View provideViewFrom(WorkingTableModule module) {
    return provideValidView(module);
  }

  public static WorkingTableModule_ProvideWorkingTableViewFactory create(
      WorkingTableModule module) {
    return new WorkingTableModule_ProvideWorkingTableViewFactory(module);
  }

  public static WorkingTableContract.View provideValidView(WorkingTableModule module) {
    // A null from the module, meaning it was built with a null View, becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWorkingTableView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
