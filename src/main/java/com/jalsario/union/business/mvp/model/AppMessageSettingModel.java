/*
 * Model with no data methods of its own. It holds gson and application, which the members injector
 * fills in after construction, and it drops both references in onDestroy once the base cleanup has
 * run.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.AppMessageSettingContract;

public class AppMessageSettingModel extends BaseModel implements AppMessageSettingContract.Model {

    Gson gson;
    Application application;

    public AppMessageSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
