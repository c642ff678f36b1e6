/*
 * Model without data methods of its own. It keeps gson and application, which are injected after
 * construction, and sets both to null in onDestroy after the base cleanup.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.AppWebContract;

public class AppWebModel extends BaseModel implements AppWebContract.Model {
    Gson gson;
    Application application;

    public AppWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
