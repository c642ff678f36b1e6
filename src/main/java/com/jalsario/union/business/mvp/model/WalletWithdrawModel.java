/*
 * Model without data methods that stores the Gson and Application its factory injects after
 * construction. onDestroy nulls them after BaseModel.onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.WalletWithdrawContract;

public class WalletWithdrawModel extends BaseModel implements WalletWithdrawContract.Model {
    Gson gson;
    Application application;

    public WalletWithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
