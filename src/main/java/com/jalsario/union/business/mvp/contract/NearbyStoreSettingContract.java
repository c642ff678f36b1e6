package com.jalsario.union.business.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCategory;
import com.jalsario.union.business.mvp.model.entity.Region;
import com.jalsario.union.business.mvp.model.entity.RepResultShopInfo;
import com.qiniu.android.storage.UpProgressHandler;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyStoreSettingContract {
    interface View extends IView {
        /**
         * data may be null, so the view must handle a missing store.
         */
        void showNearbyStore(@Nullable NearbyStore data);

        /**
         * Called to end the loading state.
         */
        void finishLoading();
    }

    interface Model extends IModel {
        Observable<BaseResponse<NearbyStore>> loadNearbyStore(long userId);

        Observable<BaseResponse<Object>> updateStoreStatus(long storeId, int status);

        /**
         * Here avgConsumptionMoney, discount and platformProportion are longs, while businessHour
         * and activityTitles are Strings.
         */
        Observable<BaseResponse<Object>> saveStoreInfo(long storeId, long userId, long avgConsumptionMoney, int hasOpenDiscounts, long discount, long platformProportion, String businessHour, int status, String activityTitles);

        /**
         * Coordinates go once, as doubles lat and lon; with sixteen positional arguments, order
         * must match exactly. Region ids are ints.
         */
        Observable<BaseResponse<RepResultShopInfo>> submitStoreInfo(long storeId, long userId, String logoImage, String name, String phone, String intro, int mainType, int provinceId, int cityId, int countyId, String address, String addressDetail, String businessLicense, String licenseImages, double lat, double lon);

        /**
         * Saves week intervals, hour intervals and max hour for one store; hasAllDay is an int flag.
         */
        Observable<BaseResponse<String>> saveBusinessHours(long storeId, String weekIntervals, String hourIntervals, String maxHour, int hasAllDay);

        /**
         * Upload needs a file path, a key prefix and a progress handler, all non-null.
         */
        Observable<UploadFile<String>> uploadImage(@NonNull String filePath, @NonNull String keyPrefix, @NonNull UpProgressHandler progressHandler);

        /**
         * Categories and regions come as plain lists, not in BaseResponse.
         */
        Observable<List<NearbyStoreCategory>> loadStoreCategories();

        Observable<List<Region>> loadRegions();
    }
}
