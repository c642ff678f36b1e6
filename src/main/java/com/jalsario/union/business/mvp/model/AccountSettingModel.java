/*
 * Turns a callback-based user info lookup into an RxJava Observable. loadUser defers the lookup
 * until subscription, and the callback then emits one NimUser and completes, or ends the stream
 * with an error. The gson and application fields are filled in after construction and set to null
 * in onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.utils.ApiException;
import com.jalsario.union.business.mvp.contract.AccountSettingContract;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;
import com.jalsario.union.business.mvp.model.entity.user.UserHelper;
import com.netease.nimlib.sdk.RequestCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class AccountSettingModel extends BaseModel implements AccountSettingContract.Model {
    Gson gson;
    Application application;

    public AccountSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<NimUser> loadUser() {
        // Observable.create runs fetchUserInfo once for each subscriber, so every subscription
        // starts its own lookup.
        return Observable.create(emitter -> fetchUserInfo(emitter));
    }

    private void fetchUserInfo(ObservableEmitter emitter) throws Exception{
        UserHelper.getUserInfoExt(new RequestCallback(){
            @Override
            public void onSuccess(Object o) {
                // The cast assumes the callback delivers a NimUser as its result object.
                emitUser((NimUser) o);
            }

            public void emitUser(NimUser nimUser){
                emitter.onNext(nimUser);
                emitter.onComplete();
            }

            @Override
            public void onFailed(int i) {
                // The failure code is dropped and subscribers get an ApiException with a fixed
                // message, whereas onException passes on the original throwable.
                emitter.onError(new ApiException("获取信息失败"));
            }

            @Override
            public void onException(Throwable throwable) {
                emitter.onError(throwable);
            }
        });
    }
}
