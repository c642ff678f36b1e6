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
        Observable<BaseResponse<NearbyStore>> loadNearbyStore(long storeId);

        Observable<BaseResponse<Object>> updateStoreStatus(long storeId, int isOnline);

        /**
         * Here longitude and latitude are longs, while other calls pass them as Strings or
         * doubles.
         */
        Observable<BaseResponse<Object>> saveStoreInfo(long userID, long typeID, long storeKindID, int storeCanSell, long longitude, long latitude, String address, int weChatIsFocus, String phoneNumber);

        /**
         * Coordinates go twice, as Strings and as doubles longitude2 and latitude2; with sixteen
         * positional arguments, order must match exactly. Ratios are ints.
         */
        Observable<BaseResponse<RepResultShopInfo>> submitStoreInfo(long userID, long storeId, String img, String storeKindAlias, String longitude, String latitude, int alpayRatio, int wechatRatio, int turnOnJoinKolMarket, int opeType, String adCode, String cityCode, String storeAddr, String storeKindName, double longitude2, double latitude2);

        /**
         * Saves address, detail and phone for one store; weChatIsFocus is an int flag.
         */
        Observable<BaseResponse<String>> saveStoreAddress(long storeId, String address, String addressDetail, String phone, int weChatIsFocus);

        /**
         * Upload needs a token, a file key and a progress handler, all non-null.
         */
        Observable<UploadFile<String>> uploadImage(@NonNull String token, @NonNull String fileKey, @NonNull UpProgressHandler progressHandler);

        /**
         * Categories and regions come as plain lists, not in BaseResponse.
         */
        Observable<List<NearbyStoreCategory>> loadStoreCategories();

        Observable<List<Region>> loadRegions();
    }
}
