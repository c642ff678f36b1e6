/*
 * Model for the location selector contract that adds no data calls. Gson and Application are
 * injected into its fields after construction, and onDestroy nulls them once the base cleanup has
 * run.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.LocationSelectorContract;

public class LocationSelectorModel extends BaseModel implements LocationSelectorContract.Model {
    Gson gson;
    Application application;

    public LocationSelectorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
