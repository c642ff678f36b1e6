/*
 * Retrofit interface for a merchant wallet: gold-coin and income bill records, binding and listing
 * bank cards, wallet info, gold conversion, bill details and settlement records. Every response is
 * wrapped in BaseResponse, and each call sends its request only when its Observable is subscribed.
 * userId is a String here, while the other services send it as a long, so a caller holding a long
 * id has to convert it. convertGold posts the amount as a long money field with no conversion
 * here.
 */
package com.jalsario.union.business.mvp.model.api.service;

import com.jalsario.union.business.mvp.model.entity.BankCard;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.CoinHistory;
import com.jalsario.union.business.mvp.model.entity.RepOrderDetails;
import com.jalsario.union.business.mvp.model.entity.RepSettle;
import com.jalsario.union.business.mvp.model.entity.RepWallet;
import com.jalsario.union.business.mvp.model.entity.WalletIncomeHistory;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Path styles are mixed. bindBankCard, getBankCards and getWallet start with a slash and resolve
 * from the host root, while the rest are relative to the path in the base URL. The paged endpoints
 * take int pageNo and pageSize, and nearbyShopId is always a long.
 */
public interface WalletService {

    /**
     * 兑换金币流水记录
     * @param pageNo
     * @param pageSize
     * @param userId
     * @return
     */
    @GET("businessAllianceServer/bill/getGoldBillRecord")
    Observable<BaseResponse<List<CoinHistory>>> getGoldBillRecords(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("userId") String userId, @Query("nearbyShopId") long nearbyShopId);

    /**
     * 绑卡
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/businessAllianceServer/wallet/bankBind")
    Observable<BaseResponse<String>> bindBankCard(@Field("userId") String userId);

    /**
     * 绑卡列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/businessAllianceServer/wallet/bankBindList")
    Observable<BaseResponse<List<BankCard>>> getBankCards(@Field("userId") String userId);

    /**
     * 获取钱包信息
     *
     * @return
     */
    @GET("/businessAllianceServer/wallet/getWallet")
    Observable<BaseResponse<RepWallet>> getWallet(@Query("userId") String userId, @Query("nearbyShopId") long nearbyShopId);

    /**
     * 兑换金币
     *
     * @return
     */
    @FormUrlEncoded
    @POST("businessAllianceServer/wallet/convertGold")
    Observable<BaseResponse<String>> convertGold(@Field("userId") String userId, @Field("nearbyShopId") long nearbyShopId, @Field("money") long money);


    /**
     * 商家流水记录
     *
     * @param userId
     */
    @GET("businessAllianceServer/bill/getBillList")
    Observable<BaseResponse<List<WalletIncomeHistory>>> getBillList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("userId") String userId, @Query("nearbyShopId") long nearbyShopId);


    /**
     * 商家流水详情
     *
     * @param orderNo 订单号
     * @return
     */
    @GET("businessAllianceServer//bill/getBillDetail")
    Observable<BaseResponse<RepOrderDetails>> getBillDetail(@Query("orderNo") String orderNo);


    /**
     * 结算记录
     * @param userId
     * @param nearbyShopId
     * @return
     */
    @GET("businessAllianceServer/wallet/getWalletSettle")
    Observable<BaseResponse<RepSettle>> getWalletSettle(@Query("userId") String userId, @Query("nearbyShopId") long nearbyShopId);

}
