/*
 * Model for the start screen with no requests of its own; it only holds the injected gson and
 * application references and clears them in onDestroy after the base teardown.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.StartContract;

public class StartModel extends BaseModel implements StartContract.Model {
    Gson gson;
    Application application;

    public StartModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
