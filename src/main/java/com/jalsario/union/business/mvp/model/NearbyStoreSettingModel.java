/*
 * Each method hands its arguments to a Retrofit service or the cache service obtained from the
 * repository manager and returns the resulting Observable. Category and region lookups are
 * composed with RxUtils.unwrapResponse so callers receive plain lists, while the store info, hours
 * and status calls return their BaseResponse untouched. Regions are additionally routed through
 * CommonCache, and image uploads go through the shared UpLoadFileUtil instance, which is released
 * when the upload stream ends. The injected gson and application fields are cleared in onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.base.util.qiniu.UpLoadFileUtil;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.api.cache.CommonCache;
import com.jalsario.union.business.mvp.model.api.service.CommonService;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCategory;
import com.jalsario.union.business.mvp.model.entity.Region;
import com.jalsario.union.business.mvp.model.entity.RepResultShopInfo;
import com.qiniu.android.storage.UpProgressHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.UUID;

/**
 * Model for the store settings screen. It covers image upload, category and region lookups, and
 * saving store info, business hours and status.
 */
public class NearbyStoreSettingModel extends BaseModel implements NearbyStoreSettingContract.Model {
    /**
     * Set by NearbyStoreSettingModel_MembersInjector right after construction and nulled in
     * onDestroy.
     */
    Gson gson;
    Application application;

    public NearbyStoreSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped, so they read as null
        // afterwards.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<UploadFile<String>> uploadImage(@NonNull String sourceFile, @NonNull String storePrefix, @NonNull UpProgressHandler progressHandler) {
        // object key: prefix followed by a dashless lowercase UUID
        String key = storePrefix + "_" + UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
        // For prefix "logo" the key is "logo_" plus 32 lowercase hex digits, 37 characters, unique
        // per call even with a repeated prefix.
        UploadFile<String> file = new UploadFile<>();
        file.setFile(sourceFile);
        file.setKey(key);
        file.setProgressHandler(progressHandler);

        // doFinally releases the shared uploader whether the upload completes, errors or is
        // disposed.
        return UpLoadFileUtil.getInstance().upload(file, mRepositoryManager)
                .doFinally(NearbyStoreSettingModel::releaseUploader);
    }

    /**
     * Static helper shaped like RxJava's Action so it can be passed to doFinally as a method
     * reference.
     */
    private static void releaseUploader() throws Exception {
        UpLoadFileUtil.getInstance().release();
    }

    @Override
    public Observable<List<NearbyStoreCategory>> loadStoreCategories() {
        // The composed transformer turns the service stream into
        // Observable<List<NearbyStoreCategory>>, so the caller gets the list itself rather than a
        // response wrapper.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNearbyStoreCategories().compose(RxUtils.unwrapResponse());
    }

    @Override
    public Observable<List<Region>> loadRegions() {
        // Building this Observable sends nothing yet; it is the loader handed to the cache below.
        Observable<List<Region>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).fetchRegions().compose(RxUtils.unwrapResponse());
        // the network request is routed through the cache layer
        return Observable.just(observable)
                .flatMap(regionObservable -> loadCachedRegions(regionObservable));
    }

    /**
     * Declared to throw Exception so it fits the RxJava Function used by flatMap; it runs on each
     * subscription to loadRegions.
     */
    private ObservableSource loadCachedRegions(Observable<List<Region>> regionObservable) throws Exception {
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .cacheRegions(regionObservable);
    }

    @Override
    public Observable<BaseResponse<NearbyStore>> loadNearbyStore(long userId) {
        // Takes a user id, not a store id, and leaves the NearbyStore inside BaseResponse, unlike
        // the unwrapped lookups above.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .getShopInfo(userId);
    }

    @Override
    public Observable<BaseResponse<Object>> saveStoreInfo(long storeId, long userId, long avgConsumptionMoney, int hasOpenDiscounts, long discount, long platformProportion, String businessHour, int status, String activityTitles) {
        // Arguments are forwarded positionally to saveShopCommonInfo; several share the types long
        // or int, so swapping two of them would still compile, and the order must stay aligned
        // with the service signature.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .saveShopCommonInfo(storeId, userId, avgConsumptionMoney, hasOpenDiscounts, discount, platformProportion, businessHour, status, activityTitles);
    }

    @Override
    public Observable<BaseResponse<RepResultShopInfo>> submitStoreInfo(long storeId, long userId, String logoImage, String name, String phone, String intro, int mainType, int provinceId, int cityId, int countyId, String address, String addressDetail, String businessLicense, String licenseImages, double lat, double lon) {
        // Sixteen arguments go positionally to saveShopInfo; provinceId, cityId and countyId are
        // all int and lat and lon both double, so their order has to match the service exactly.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .saveShopInfo(storeId, userId, logoImage, name, phone, intro, mainType, provinceId, cityId, countyId, address, addressDetail, businessLicense, licenseImages, lat, lon);
    }

    @Override
    public Observable<BaseResponse<String>> saveBusinessHours(long storeId, String weekIntervals, String hourIntervals, String maxHour, int hasAllDay) {
        // Week intervals, hour intervals and maxHour are passed as already formatted Strings, and
        // hasAllDay is an int flag rather than a boolean.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .saveShopBusinessHours(storeId, weekIntervals, hourIntervals, maxHour, hasAllDay);
    }

    @Override
    public Observable<BaseResponse<Object>> updateStoreStatus(long shopId, int status) {
        // Named shopId here where the other calls say storeId; it is passed unchanged as the first
        // argument of saveShopBusinessStatus.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .saveShopBusinessStatus(shopId, status);
    }
}
