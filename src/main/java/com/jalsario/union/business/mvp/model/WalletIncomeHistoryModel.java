package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.WalletIncomeHistoryContract;
import com.jalsario.union.business.mvp.model.api.service.WalletService;
import com.jalsario.union.business.mvp.model.entity.WalletIncomeHistory;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for WalletIncomeHistoryContract. Paged bill lists are loaded for the current account and
 * store held in AppCache.
 */
public class WalletIncomeHistoryModel extends BaseModel implements WalletIncomeHistoryContract.Model {
    Gson gson;
    Application application;

    public WalletIncomeHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The injected fields are nulled after the base teardown, so any use of this model after
     * onDestroy sees null gson and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * page is passed through unchanged and 15 is always sent with it. getStoreId() is unboxed here,
     * so a null store id throws NullPointerException before any request is made.
     */
    @Override
    public Observable<List<WalletIncomeHistory>> loadIncomeHistory(int page) {
        return this.mRepositoryManager.obtainRetrofitService(WalletService.class).getBillList(page, 15, AppCache.getUserAccountString(), AppCache.getStoreId().longValue()).compose(RxUtils.unwrapResponse());
    }
}
