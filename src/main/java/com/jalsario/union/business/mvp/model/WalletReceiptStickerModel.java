/*
 * Model with no data methods of its own. It only keeps the Gson and Application that its factory
 * injects after construction, and it clears both in onDestroy after calling BaseModel.onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.WalletReceiptStickerContract;

public class WalletReceiptStickerModel extends BaseModel implements WalletReceiptStickerContract.Model {
    Gson gson;
    Application application;

    public WalletReceiptStickerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
