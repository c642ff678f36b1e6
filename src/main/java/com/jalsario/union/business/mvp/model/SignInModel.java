/*
 * Sign-in data access: login sends the username and password through CommonService, and
 * loadNearbyStoreDetail asks NearbyStoreService's isOpenShop for the user's store detail. Both
 * return the BaseResponse wrapper unchanged.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.SignInContract;
import com.jalsario.union.business.mvp.model.api.service.CommonService;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.LoginResult;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDetail;

import io.reactivex.Observable;

public class SignInModel extends BaseModel implements SignInContract.Model {
    /**
     * Injected by SignInModel_MembersInjector and nulled in onDestroy.
     */
    Gson gson;
    Application application;

    public SignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<LoginResult>> login(String username, String password) {
        // Credentials are forwarded exactly as given; no trimming or empty check happens here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .login(username, password);
    }

    @Override
    public Observable<BaseResponse<NearbyStoreDetail>> loadNearbyStoreDetail(long userId) {
        // The user id goes to isOpenShop, whose result is typed as NearbyStoreDetail.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .isOpenShop(userId);
    }
}
