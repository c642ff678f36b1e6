/*
 * Retrofit interface for a shop's own records. It covers creating the shop, reading its daily
 * figures and profile, saving its profile, hours, common settings and business status, and storing
 * or listing its images and receipt QR code. Every path starts with a slash, so Retrofit resolves
 * it from the host root. Most methods post form-encoded fields; getShopImages and
 * getShopReceiptQrCode are GETs with query parameters. Each call returns an Observable that sends
 * nothing until subscribed, and every response is wrapped in BaseResponse.
 */
package com.jalsario.union.business.mvp.model.api.service;

import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDetail;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreTodayPerformance;
import com.jalsario.union.business.mvp.model.entity.RepResultShopInfo;
import com.jalsario.union.business.mvp.model.entity.StoreImage;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 附近店铺的服务
 */
public interface NearbyStoreService {

    /*-----------------------------------------------------------------------------------------------------------------/
                                        店铺初始化
    /------------------------------------------------------------------------------------------------------------------*/

    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/initShop")
    Observable<BaseResponse<NearbyStore>> initShop(@Field("userId") long userId, @Field("name") String storeName,
                                                   @Field("mainType") int categoryType, @Field("provinceId") int provinceId,
                                                   @Field("cityId") int cityId, @Field("countryId") int countyId,
                                                   @Field("lat") double lat, @Field("lon") double lon,
                                                   @Field("address") String address, @Field("addressDetail") String detailAddress);

    /*-----------------------------------------------------------------------------------------------------------------/
                                        商铺数据相关
    /------------------------------------------------------------------------------------------------------------------*/

    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/todayPerformance")
    Observable<BaseResponse<NearbyStoreTodayPerformance>> getTodayPerformance(@Field("nearbyShopId") long nearbyShopId);

    /**
     * Keyed by the user rather than by a shop id. It returns the same NearbyStore type that
     * initShop returns.
     */
    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/getShopInfo")
    Observable<BaseResponse<NearbyStore>> getShopInfo(@Field("userId") long userId);

    /*-----------------------------------------------------------------------------------------------------------------/
                                        店铺信息保存
    /------------------------------------------------------------------------------------------------------------------*/
    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/saveShopBusinessHourById")
    Observable<BaseResponse<String>> saveShopBusinessHours(@Field("nearbyShopId") long nearbyShopId, @Field("weekIntervals") String weekIntervals,
                                                         @Field("hourIntervals") String hourInterval, @Field("maxHour") String maxHour, @Field("hasAllDay") int hasAllDay);

    /**
     * Several Java names differ from the form fields they fill. nearbyShopId is sent as id,
     * countyId as countryId, location as address, address as addressDetail and
     * businessLicenseImage as licenseImages. Keep the annotation strings when renaming parameters,
     * because only they decide what the server receives.
     */
    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/saveShopInfo")
    Observable<BaseResponse<RepResultShopInfo>> saveShopInfo(@Field("id") long nearbyShopId, @Field("userId") long userId, @Field("logoImage") String logoImage,
                                                              @Field("name") String nearbyShopName, @Field("phone") String nearbyShopPhone, @Field("intro") String nearbyShopDesc,
                                                              @Field("mainType") int storeType, @Field("provinceId") int provinceId, @Field("cityId") int cityId,
                                                              @Field("countryId") int countyId, @Field("address") String location, @Field("addressDetail") String address,
                                                              @Field("businessLicense") String businessLicense, @Field("licenseImages") String businessLicenseImage, @Field("lat") double lat, @Field("lon") double lon);

    /**
     * avgConsumptionMoney, discount and platformProportion are posted as longs exactly as passed,
     * with no conversion here. hasOpenDiscounts and status are ints, and businessHour and
     * activityTitles each go out as a single string.
     */
    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/saveShopCommonInfo")
    Observable<BaseResponse<Object>> saveShopCommonInfo(@Field("nearbyShopId") long nearbyShopId, @Field("userId") long userId, @Field("avgConsumptionMoney") long avgConsumptionMoney,
                                                        @Field("hasOpenDiscounts") int hasOpenDiscounts, @Field("discount") long discount, @Field("platformProportion") long platformProportion,
                                                        @Field("businessHour") String businessHour, @Field("status") int status, @Field("activityTitles") String activityTitles);

    /**
     * Keyed by userId like getShopInfo, but the result is a NearbyStoreDetail rather than a
     * NearbyStore.
     */
    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/isOpenShop")
    Observable<BaseResponse<NearbyStoreDetail>> isOpenShop(@Field("userId") long userId);

    /**
     * Sends only the shop id and an int status. The Object data type means the response data is
     * not mapped to any specific class.
     */
    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/saveShopBusinessStatus")
    Observable<BaseResponse<Object>> saveShopBusinessStatus(@Field("nearbyShopId") long nearbyShopId , @Field("status") int status);

    /*-----------------------------------------------------------------------------------------------------------------/
                                        图片保存相关
    /------------------------------------------------------------------------------------------------------------------*/

    @FormUrlEncoded
    @POST("/businessAllianceServer/nearbyShop/saveShopImages")
    Observable<BaseResponse<Object>> saveShopImages(@Field("nearbyShopId") long nearbyShopId, @Field("type") int type, @Field("imageKeys") String imageKeys);

    /**
     * This is a GET, so pageNo, pageSize, nearbyShopId and type go in the query string. Paging
     * uses int pageNo and pageSize here, while the goods and message services page with longs.
     */
    @GET("/businessAllianceServer/nearbyShop/getShopImages")
    Observable<BaseResponse<List<StoreImage>>> getShopImages(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("nearbyShopId") long nearbyShopId, @Query("type") int type);

    /**
     * Returns the receipt QR code as a plain String inside BaseResponse. Any decoding or rendering
     * is left to the caller.
     */
    @GET("/businessAllianceServer/nearbyShop/getShopReceiptQrCode")
    Observable<BaseResponse<String>> getShopReceiptQrCode(@Query("nearbyShopId") long nearbyShopId);
}
