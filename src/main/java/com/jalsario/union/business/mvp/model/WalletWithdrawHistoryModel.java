/*
 * Model with no request methods: it holds the Gson and Application injected by its factory after
 * construction. onDestroy nulls both once BaseModel.onDestroy has run.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.WalletWithdrawHistoryContract;

public class WalletWithdrawHistoryModel extends BaseModel implements WalletWithdrawHistoryContract.Model {
    Gson gson;
    Application application;

    public WalletWithdrawHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
