/*
 * Requests the shop receipt QR code for an id through NearbyStoreService. The model also holds the
 * Gson and Application that its factory injects after construction. onDestroy sets both to null
 * once BaseModel's own cleanup has run.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.WalletReceiptContract;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public class WalletReceiptModel extends BaseModel implements WalletReceiptContract.Model {
    Gson gson;
    Application application;

    public WalletReceiptModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The BaseResponse wrapper comes back unchanged, so the caller has to unpack its data itself.
     */
    @Override
    public Observable<BaseResponse<String>> loadReceipt(long id) {
        return this.mRepositoryManager.obtainRetrofitService(NearbyStoreService.class).getShopReceiptQrCode(id);
    }
}
