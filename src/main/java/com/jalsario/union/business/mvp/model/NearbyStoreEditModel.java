/*
 * Defines no data calls. It hands the repository manager to BaseModel and holds the injected gson
 * and application fields, which are set to null in onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditContract;

public class NearbyStoreEditModel extends BaseModel implements NearbyStoreEditContract.Model {
    Gson gson;
    Application application;

    public NearbyStoreEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
