/*
 * Stores the WorkingTableContract.View given at construction. Through package-private provide
 * methods used by this package's factories, it returns that View and passes a WorkingTableModel
 * through as the contract Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WorkingTableContract;
import com.jalsario.union.business.mvp.model.WorkingTableModel;

public class WorkingTableModule {
  private WorkingTableContract.View view;

  /**
   * 构建WorkingTableModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public WorkingTableModule(WorkingTableContract.View view) {
    this.view = view;
  }

  WorkingTableContract.View provideWorkingTableView() {
    return this.view;
  }

  /**
   * Returns its argument unchanged, so a null model stays null.
   */
  WorkingTableContract.Model provideWorkingTableModel(WorkingTableModel model) {
    return model;
  }
}
