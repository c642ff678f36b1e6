/*
 * Holds the repository manager through BaseModel and receives Gson and Application by field
 * injection after construction; no requests are defined here. onDestroy clears both injected
 * fields after base cleanup.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.LocationSearchContract;

public class LocationSearchModel extends BaseModel implements LocationSearchContract.Model {
    Gson gson;
    Application application;

    public LocationSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
