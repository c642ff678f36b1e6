/*
 * Supplies user and wallet data as RxJava streams: loadUser turns the callback-based lookup in
 * UserHelper into an Observable, and loadWallet asks a Retrofit WalletService obtained from the
 * repository manager. The gson and application fields are filled after construction by
 * MineModel_MembersInjector and cleared again in onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.app.utils.ApiException;
import com.jalsario.union.business.mvp.contract.MineContract;
import com.jalsario.union.business.mvp.model.api.service.WalletService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepWallet;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;
import com.jalsario.union.business.mvp.model.entity.user.UserHelper;
import com.netease.nimlib.sdk.RequestCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class MineModel extends BaseModel implements MineContract.Model {
    /**
     * Package-private so that the members injector in this package can assign it directly.
     */
    Gson gson;
    Application application;

    public MineModel(IRepositoryManager repositoryManager) {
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
        // Observable.create defers the work, so the lookup starts only when someone subscribes,
        // and each subscription starts a lookup of its own.
        return Observable.create((ObservableEmitter<NimUser> emitter) -> {
            requestUserInfo(emitter);
        });
    }

    private void requestUserInfo(final ObservableEmitter<NimUser> emitter) throws Exception {
        // Maps the three callback outcomes onto the emitter: on success one user followed by
        // completion, otherwise a single error.
        RequestCallback<NimUser> resultCallback = new RequestCallback<NimUser>() {
            @Override
            public void onSuccess(NimUser param) {
                handleUser(param);
            }

            public void handleUser(NimUser param) {
                emitter.onNext(param);
                emitter.onComplete();
            }

            @Override
            public void onFailed(int code) {
                // Every failure code becomes the same ApiException with a fixed message, so
                // subscribers cannot tell one code from another.
                emitter.onError(new ApiException("获取信息失败"));
            }

            @Override
            public void onException(Throwable exception) {
                emitter.onError(exception);
            }
        };
        UserHelper.getUserInfoExt(resultCallback);
    }

    @Override
    public Observable<BaseResponse<RepWallet>> loadWallet(long storeId) {
        // The account string is read from AppCache at call time, so the request uses whichever
        // account is cached when loadWallet runs.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getWallet(AppCache.getUserAccountString(), storeId);
    }
}
