/*
 * Model for the bank card list. Both methods get the WalletService Retrofit proxy from the
 * repository manager and pass the current account string from AppCache, one to list the user's
 * cards and one to bind a card. gson and application are injected after construction and cleared
 * on destroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.mvp.contract.BankCardListContract;
import com.jalsario.union.business.mvp.model.api.service.WalletService;
import com.jalsario.union.business.mvp.model.entity.BankCard;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class BankCardListModel extends BaseModel implements BankCardListContract.Model {
    Gson gson;
    Application application;
    public BankCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<BankCard>>> loadBankCards() {
        // The account string is read from AppCache when this method is called, not when the stream
        // is subscribed, so a stream built earlier keeps the earlier account.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getBankCards(AppCache.getUserAccountString());
    }

    @Override
    public Observable<BaseResponse<String>> bindBankCard() {
        // Like loadBankCards, this passes no card data, only the account string read at call time.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).bindBankCard(AppCache.getUserAccountString());
    }
}
