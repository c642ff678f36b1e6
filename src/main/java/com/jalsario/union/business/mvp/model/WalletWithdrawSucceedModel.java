/*
 * Model with no request methods: it keeps the Gson and Application injected by its factory after
 * construction. onDestroy sets both to null after BaseModel.onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.WalletWithdrawSucceedContract;

public class WalletWithdrawSucceedModel extends BaseModel implements WalletWithdrawSucceedContract.Model {
    Gson gson;
    Application application;

    public WalletWithdrawSucceedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
