/*
 * Model for the proceeds message list. loadPushMessages gets the UserService Retrofit proxy from
 * the repository manager and returns one page of push messages for a user, wrapped in
 * BaseResponse. gson and application are injected after construction and set to null in onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.CapitalNoticeContract;
import com.jalsario.union.business.mvp.model.api.service.UserService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;

import io.reactivex.Observable;

import java.util.List;

public class CapitalNoticeModel extends BaseModel implements CapitalNoticeContract.Model {
    Gson gson;
    Application application;

    public CapitalNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are dropped so that a
        // destroyed model no longer holds the Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<RepPushMessage>>> loadPushMessages(long userId, long pageNo) {
        // The third argument is fixed at 15L, so callers cannot change it. userId and pageNo
        // are forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProceedsMessages(userId, pageNo, 15L);
    }
}
