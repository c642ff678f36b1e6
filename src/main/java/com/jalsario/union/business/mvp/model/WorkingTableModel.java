/*
 * Fetches today's performance data for an id from NearbyStoreService. The model also holds the
 * Gson and Application that its factory injects after construction. onDestroy sets both to null
 * after BaseModel.onDestroy has run.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.WorkingTableContract;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreTodayPerformance;

import io.reactivex.Observable;

public class WorkingTableModel extends BaseModel implements WorkingTableContract.Model {
    Gson gson;
    Application application;

    public WorkingTableModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Returns the service's BaseResponse wrapper unchanged; the caller unpacks the
     * NearbyStoreTodayPerformance data itself.
     */
    @Override
    public Observable<BaseResponse<NearbyStoreTodayPerformance>> getTodayPerformance(long id) {
        return this.mRepositoryManager.obtainRetrofitService(NearbyStoreService.class).getTodayPerformance(id);
    }
}
