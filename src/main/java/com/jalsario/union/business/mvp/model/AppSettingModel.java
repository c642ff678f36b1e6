/*
 * Model that checks for an app update. checkVersion gets the CommonService Retrofit proxy from the
 * repository manager and returns the response stream of its checkAppVersion call. gson and
 * application are injected after construction and cleared on destroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.AppSettingContract;
import com.jalsario.union.business.mvp.model.api.service.CommonService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepVersion;

import io.reactivex.Observable;

public class AppSettingModel extends BaseModel implements AppSettingContract.Model {

    Gson gson;
    Application application;

    public AppSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<RepVersion>> checkVersion(int app_channel, int versionCode) {
        // Both arguments are passed to the service unchanged, and the request is made only when
        // the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkAppVersion(app_channel, versionCode);
    }
}
