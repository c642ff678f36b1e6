/*
 * Provides WorkingTableContract.Model. get() calls provideModelFrom, which takes one
 * WorkingTableModel from modelProvider and hands it to provideValidModel. That step runs the
 * module's pass-through method and null-checks the result. create() is equivalent to the
 * constructor.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WorkingTableContract;
import com.jalsario.union.business.mvp.model.WorkingTableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkingTableModule_ProvideWorkingTableModelFactory
    implements Factory<WorkingTableContract.Model> {
  private final WorkingTableModule module;

  /**
   * Read on each get(); this factory caches nothing, so reuse of the model is up to the provider.
   */
  private final Provider<WorkingTableModel> modelProvider;

  public WorkingTableModule_ProvideWorkingTableModelFactory(
      WorkingTableModule module, Provider<WorkingTableModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkingTableContract.Model get() {
    return provideModelFrom(module, modelProvider);
  }

  public static WorkingTableContract.Model provideModelFrom(
      WorkingTableModule module, Provider<WorkingTableModel> modelProvider) {
    return provideValidModel(module, modelProvider.get());
  }

  public static WorkingTableModule_ProvideWorkingTableModelFactory create(
      WorkingTableModule module, Provider<WorkingTableModel> modelProvider) {
    return new WorkingTableModule_ProvideWorkingTableModelFactory(module, modelProvider);
  }

  public static WorkingTableContract.Model provideValidModel(
      WorkingTableModule module, WorkingTableModel model) {
    // Throws NullPointerException with this message when the provider supplied null, since the
    // module method returns its argument unchanged.
    return Preconditions.checkNotNull(
        module.provideWorkingTableModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
