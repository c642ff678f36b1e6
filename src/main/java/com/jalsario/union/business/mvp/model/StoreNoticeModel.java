/*
 * Loads a user's push messages one page at a time from UserService and returns the response
 * wrapper unchanged.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.StoreNoticeContract;
import com.jalsario.union.business.mvp.model.api.service.UserService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;

import io.reactivex.Observable;

import java.util.List;

public class StoreNoticeModel extends BaseModel implements StoreNoticeContract.Model {
    /**
     * Injected by StoreNoticeModel_MembersInjector and cleared in onDestroy.
     */
    Gson gson;
    Application application;

    public StoreNoticeModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<RepPushMessage>>> loadPushMessages(long userId, long pageNo) {
        // The page size is fixed here: for pageNo 2 the call sends (userId, 2, 15), and callers
        // cannot change the size.
        long size = 15;
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNearbyShopMessages(userId, pageNo, size);
    }
}
