/*
 * Retrofit interface for a payment callback, a user list and the shop message endpoints. Each call
 * returns an Observable that sends its request only when subscribed.
 */
package com.jalsario.union.business.mvp.model.api.service;

import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;
import com.jalsario.union.business.mvp.model.entity.RepShopMessageLast;
import com.jalsario.union.business.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Path styles are mixed. payCallbackAuth and listUsers start with a slash and resolve from the
 * host root, while the message paths are relative to the path in the base URL. listUsers also
 * returns a bare List<User> rather than a BaseResponse, with its own Accept header.
 */
public interface UserService {

    /**
     * 支付回调
     *
     * @param type
     * @param userId       ext 字段
     * @param success      signEx 字段
     * @param fbRechargeNo token 字段
     * @return
     */
    @FormUrlEncoded
    @POST("/appserver/yeePay/payCallbackAuthPwd")
    Observable<BaseResponse<String>> payCallbackAuth(@Field("type") int type, @Field("ext") String userId, @Field("signEx") String success, @Field("token") String fbRechargeNo);


    /**
     * 获取用户列表
     *
     * @param since   起始ID
     * @param perPage 每页数量
     * @return
     */
    @GET("/users")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<User>> listUsers(@Query("since") long since, @Query("per_page") int perPage);

    /**
     * Fetches the latest shop message for a user. CommonCache.cacheShopMessageLast takes an
     * Observable of the unwrapped RepShopMessageLast, so this BaseResponse has to be unwrapped
     * before it is cached.
     */
    @GET("businessAllianceServer/message/getShopMessageLast")
    Observable<BaseResponse<RepShopMessageLast>> getShopMessageLast(@Query("userId") long userId);



    /*-----------------------------------------------------------------------------------------------------------------/
                                        消息系统相关的网络请求
    /------------------------------------------------------------------------------------------------------------------*/
    @GET("businessAllianceServer/message/getProceedsMessage")
    Observable<BaseResponse<List<RepPushMessage>>> getProceedsMessages(@Query("userId") long userId, @Query("pageNo") long pageno, @Query("pageSize") long pageSize);

    /**
     * Has the same query shape as getProceedsMessages (userId, then long pageNo and pageSize) but
     * reads nearby-shop messages instead.
     */
    @GET("businessAllianceServer/message/getNearbyShopMessage")
    Observable<BaseResponse<List<RepPushMessage>>> getNearbyShopMessages(@Query("userId") long userId, @Query("pageNo") long pageno, @Query("pageSize") long pageSize);
}
