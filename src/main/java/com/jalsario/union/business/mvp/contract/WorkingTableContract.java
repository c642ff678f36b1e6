/*
 * Pairs a view that shows either an empty state or one NearbyStoreTodayPerformance with a model
 * that fetches today's performance for a store id as a BaseResponse stream.
 */
package com.jalsario.union.business.mvp.contract;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreTodayPerformance;

import io.reactivex.Observable;

public interface WorkingTableContract {
    interface View extends IView {
        void showEmpty();
        void showPerformance(@NonNull NearbyStoreTodayPerformance performance);
    }
    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<BaseResponse<NearbyStoreTodayPerformance>> getTodayPerformance(long storeId);
    }
}
