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
         * categoryId is a long here but an int in createCommodity and saveCommodity.
         */
        Observable<BaseResponse<List<Commodity>>> loadCommodities(long storeId, long commodity, long categoryId, int page);

        /**
         * Search takes a non-null keyword in place of a page number.
         */
        Observable<BaseResponse<List<Commodity>>> searchCommodities(long storeId, long commodity, long categoryId, @NonNull String keyword);

        /**
         * createCommodity has no price; saveCommodity adds curPrice as an int.
         */
        Observable<BaseResponse<String>> createCommodity(long storeId, @NonNull String goodsName, int categoryId, int status);

        Observable<BaseResponse<String>> saveCommodity(long storeId, @NonNull String goodsName, int categoryId, int curPrice, int status);

        /**
         * goodsStatus is an int; removal needs only storeId and goodsId.
         */
        Observable<BaseResponse<String>> updateCommodityStatus(long storeId, long goodsId, int goodsStatus);

        Observable<BaseResponse<String>> removeCommodity(long storeId, long goodsId);
    }
}
