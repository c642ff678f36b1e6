/*
 * Implements the coin contract's model by returning Observables from the WalletService Retrofit
 * interface: one loads a wallet settlement, the other converts a number of coins. Both read the
 * account string and store id from AppCache on each call, not at construction.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.mvp.contract.CoinContract;
import com.jalsario.union.business.mvp.model.api.service.WalletService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepSettle;

import io.reactivex.Observable;

public class CoinModel extends BaseModel implements CoinContract.Model {
    Gson gson;
    Application application;

    public CoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped; they stay null
        // afterwards because nothing here sets them again.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<RepSettle>> loadSettlement() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getWalletSettle(AppCache.getUserAccountString(), AppCache.getStoreId());
    }

    @Override
    public Observable<BaseResponse<String>> exchangeCoin(long coins) {
        // coins goes to convertGold unchanged; no range check is made here.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).convertGold(AppCache.getUserAccountString(), AppCache.getStoreId(), coins);
    }
}
