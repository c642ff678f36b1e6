/*
 * Retrofit interface for shared lookups, the version check and login. Retrofit builds the
 * implementation, and each call returns an Observable that sends its request only when subscribed.
 * Every response is wrapped in BaseResponse. Every path starts with a slash, so Retrofit resolves
 * it from the host root rather than under any path in the base URL.
 */
package com.jalsario.union.business.mvp.model.api.service;

import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.LoginResult;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCategory;
import com.jalsario.union.business.mvp.model.entity.Region;
import com.jalsario.union.business.mvp.model.entity.RepVersion;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 处理不需要做缓存的共通api (例如各地区信息等)
 */
public interface CommonService {


    /**
     * Takes no parameters and returns the full region list. CommonCache.cacheRegions takes an
     * Observable of a plain List<Region>, so this BaseResponse has to be unwrapped before it can
     * be cached there.
     */
    @GET("/businessAllianceServer/area/getAll")
    Observable<BaseResponse<List<Region>>> fetchRegions();

    /**
     * 检查版本
     *
     * @param appType
     * @return
     */
    @GET("/businessAllianceServer/version/checkAppVersion")
    Observable<BaseResponse<RepVersion>> checkAppVersion(@Query("appType") int appType, @Query("version") int version);

    /**
     * 登录
     *
     * @param telephone
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("/businessAllianceServer/user/login")
    Observable<BaseResponse<LoginResult>> login(@Field("telephone") String telephone, @Field("password") String password);


    /**
     * 获取商铺类型分类
     *
     * @return
     */
    @GET("/businessAllianceServer/getAllMainTypeInfo")
    Observable<BaseResponse<List<NearbyStoreCategory>>> getNearbyStoreCategories();
}
