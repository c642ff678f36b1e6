/*
 * Model for the gold coin bill history. loadCoinHistory requests one page from the WalletService
 * Retrofit proxy and passes the user account string and the store id read from AppCache. gson and
 * application are injected after construction and cleared on destroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.mvp.contract.CoinHistoryContract;
import com.jalsario.union.business.mvp.model.api.service.WalletService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.CoinHistory;

import io.reactivex.Observable;

import java.util.List;

public class CoinHistoryModel extends BaseModel implements CoinHistoryContract.Model {
    Gson gson;
    Application application;
    public CoinHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CoinHistory>>> loadCoinHistory(int page) {
        // The page size is fixed at 15, and the account and store id are read from AppCache when
        // this method is called, so a switch of account needs a new call to take effect.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getGoldBillRecords(page, 15, AppCache.getUserAccountString(), AppCache.getStoreId());
    }
}
