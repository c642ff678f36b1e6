/*
 * Model for the create-store contract that holds only the base repository manager and injected
 * Gson and Application; it defines no requests. Teardown calls the base onDestroy before nulling
 * both injected fields.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.CreateStoreContract;

public class CreateStoreModel extends BaseModel implements CreateStoreContract.Model {
    Gson gson;
    Application application;

    public CreateStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
