/*
 * Has no data calls of its own. It passes the repository manager to BaseModel and keeps the
 * injected gson and application fields, which onDestroy sets to null.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditIntroContract;

public class NearbyStoreEditIntroModel extends BaseModel implements NearbyStoreEditIntroContract.Model {
    Gson gson;
    Application application;

    public NearbyStoreEditIntroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
