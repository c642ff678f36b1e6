/*
 * Model for the store submission success screen with no requests of its own; it keeps the injected
 * gson and application references and nulls them in onDestroy after the base teardown.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.StoreSubmitSucceedContract;

public class StoreSubmitSucceedModel extends BaseModel implements StoreSubmitSucceedContract.Model {
    Gson gson;
    Application application;

    public StoreSubmitSucceedModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
