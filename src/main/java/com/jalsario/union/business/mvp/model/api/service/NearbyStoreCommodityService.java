/*
 * Retrofit interface for a shop's goods: paged listing and search, preview and lookup of one item,
 * saving, and single or batch deletion and online-status changes. Every method posts a
 * form-encoded body. No path starts with a slash, so Retrofit resolves each one relative to the
 * path in the base URL. Each call returns an Observable that sends its request only when
 * subscribed. Every response is wrapped in BaseResponse, and each write operation returns only a
 * String payload.
 */
package com.jalsario.union.business.mvp.model.api.service;

import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCommodityPreview;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 店铺商品相关
 */

public interface NearbyStoreCommodityService {
    /**
     * 商品列表
     * @param pageNo
     * @param pageSize
     * @param nearbyShopId
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("businessAllianceServer/goods/listByStatus")
    Observable<BaseResponse<List<Commodity>>> listGoodsByStatus(@Field("pageNo") long pageNo, @Field("pageSize") long pageSize, @Field("nearbyShopId") long nearbyShopId , @Field("status") int status);

    /**
     * 搜索商品
     * @param pageNo
     * @param pageSize
     * @param nearbyShopId
     * @param commoditySearchKey
     * @return
     */
    @FormUrlEncoded
    @POST("businessAllianceServer/goods/searchGoods")
    Observable<BaseResponse<List<Commodity>>> searchGoods(@Field("pageNo") long pageNo, @Field("pageSize") long pageSize, @Field("nearbyShopId") long nearbyShopId , @Field("goodsName") String commoditySearchKey);

    /*-----------------------------------------------------------------------------------------------------------------/
                                                      商品新增和编辑
    /------------------------------------------------------------------------------------------------------------------*/
    @FormUrlEncoded
    @POST("businessAllianceServer/goods/goodsPreview")
    Observable<BaseResponse<NearbyStoreCommodityPreview>> getCommodityPreview(@Field("nearbyShopId") long nearbyShopId , @Field("goodsId") long goodsId);

    /**
     * Unlike getCommodityPreview, this lookup also sends goodsExampleId. All three ids are
     * primitive longs, so Java makes the caller pass a number for each one and nothing is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("businessAllianceServer/goods/getGoodsById")
    Observable<BaseResponse<Commodity>> getCommodityById(@Field("nearbyShopId") long nearbyShopId , @Field("goodsId") long goodsId, @Field("goodsExampleId") long goodsExampleId);

    /**
     * 保存商品
     * @param encodedContent
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("businessAllianceServer/goods/saveGoods")
    Observable<BaseResponse<String>> saveGoods(@Field("content") String encodedContent, @Field("operType") int type);

    /*-----------------------------------------------------------------------------------------------------------------/
                                        商品管理(上下架,删除)
    /------------------------------------------------------------------------------------------------------------------*/

    @FormUrlEncoded
    @POST("businessAllianceServer/goods/delGoodsById")
    Observable<BaseResponse<String>> deleteGoods(@Field("nearbyShopId") long nearbyShopId , @Field("goodsId") long goodsId);

    /**
     * Changes the online status of one item, identified by shop and goods id.
     * batchSetGoodsOnlineStatus does the same for several items given as one goodsIds string, with
     * the extra isAll and type fields. The status int is posted exactly as given, with no check
     * here, so only the server decides which values it accepts.
     */
    @FormUrlEncoded
    @POST("businessAllianceServer/goods/onlineGoods")
    Observable<BaseResponse<String>> setGoodsOnlineStatus(@Field("nearbyShopId") long nearbyShopId , @Field("goodsId") long goodsId , @Field("status") int status);

    /**
     * 批量删除
     * @param nearbyShopId
     * @param goodsIdString
     * @return
     */
    @FormUrlEncoded
    @POST("businessAllianceServer/goods/batchDelGoodsById")
    Observable<BaseResponse<String>> batchDeleteGoods(@Field("nearbyShopId") long nearbyShopId , @Field("goodsIds") String goodsIdString , @Field("isAll") int isAll, @Field("type") int type);

    /**
     * 批量上下架
     * @param nearbyShopId
     * @param goodsIdString
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("businessAllianceServer/goods/batchOnlineGoods")
    Observable<BaseResponse<String>> batchSetGoodsOnlineStatus(@Field("nearbyShopId") long nearbyShopId , @Field("goodsIds") String goodsIdString , @Field("status") int status , @Field("isAll") int isAll , @Field("type") int type);
}
