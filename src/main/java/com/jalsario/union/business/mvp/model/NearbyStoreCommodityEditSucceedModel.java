/*
 * Makes no data calls of its own. It only passes the repository manager to BaseModel and holds the
 * injected gson and application fields, which onDestroy sets to null so that the model stops
 * referring to them.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditSucceedContract;

public class NearbyStoreCommodityEditSucceedModel extends BaseModel implements NearbyStoreCommodityEditSucceedContract.Model {
    Gson gson;
    Application application;

    public NearbyStoreCommodityEditSucceedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
