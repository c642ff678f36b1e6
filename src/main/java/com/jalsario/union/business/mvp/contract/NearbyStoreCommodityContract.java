package com.jalsario.union.business.mvp.contract;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.Commodity;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyStoreCommodityContract {
    interface View extends IView {

        /**
         * Default bodies do nothing, so a view that doesn't override these never shows list data.
         */
        default void setListData(@NonNull List<Commodity> data) {

        }

        default void appendListData(@NonNull List<Commodity> data) {

        }
    }

    interface Model extends IModel {
        /**
         * pageNo and pageSize are longs here, but status is an int, as in updateCommodityStatusBatch.
         */
        Observable<BaseResponse<List<Commodity>>> loadCommodities(long pageNo, long pageSize, long storeId, int status);

        /**
         * Search takes a non-null keyword in place of a status.
         */
        Observable<BaseResponse<List<Commodity>>> searchCommodities(long pageNo, long pageSize, long storeId, @NonNull String keyword);

        /**
         * deleteCommodities has no status; updateCommodityStatusBatch adds status as an int.
         */
        Observable<BaseResponse<String>> deleteCommodities(long storeId, @NonNull String goodsIds, int isAll, int type);

        Observable<BaseResponse<String>> updateCommodityStatusBatch(long storeId, @NonNull String goodsIds, int status, int isAll, int type);

        /**
         * goodsStatus is an int; removal needs only storeId and goodsId.
         */
        Observable<BaseResponse<String>> updateCommodityStatus(long storeId, long goodsId, int goodsStatus);

        Observable<BaseResponse<String>> removeCommodity(long storeId, long goodsId);
    }
}
