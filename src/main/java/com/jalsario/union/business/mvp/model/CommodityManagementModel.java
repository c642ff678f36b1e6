/*
 * Model for the commodity management contract with no data calls of its own: it keeps the base
 * repository manager plus injected Gson and Application. onDestroy runs base cleanup, then nulls
 * both injected fields.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.CommodityManagementContract;

public class CommodityManagementModel extends BaseModel implements CommodityManagementContract.Model {
    Gson gson;
    Application application;

    public CommodityManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
