/*
 * Builds the request body for saving a goods item. toReqCommodityJson copies each field of a
 * Commodity into a new ReqCommodity, adds the shop id, and serializes the result with GsonUtil.
 * The request differs from Commodity only in its nearbyShopId field and in using a req prefix for
 * the nested example and pay scheme fields.
 */
package com.jalsario.union.business.mvp.model.entity;

import android.support.annotation.NonNull;

import com.jalsario.base.util.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class ReqCommodity implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 0L;

    /** 审核状态 */
    private int checkStatus;
    /** 详情 */
    private String details;
    /** 商品详情图片 */
    private ArrayList<String> detailsImages;
    /** 商品id */
    private Long goodsId;
    /** 商品图片 */
    private ArrayList<String> goodsImages;
    /** 商品名称 */
    private String name;
    /** 平台抽成 */
    private int platformProportion;
    /** 抽成展示牌 */
    private int platformProportionStatus;
    /** 商品实例 */
    private RepGoodsExample reqGoodsExample;
    /** 商品支付方案 */
    private ArrayList<RepGoodsPayScheme> reqGoodsPaySchemes;
    /** 商品状态（1上架0下架） */
    private int status;
    /** 门店id */
    private long nearbyShopId;

    /**
     * 商品对象转字符串
     *
     * @param nearbyShopId 门店id
     * @param commodity    商品
     * @return json字符串
     */
    public static String toReqCommodityJson(long nearbyShopId, @NonNull Commodity commodity) {
        // Only the JSON of this local instance leaves the method. The nested lists and objects are
        // the Commodity's own, referenced rather than copied.
        final ReqCommodity req = new ReqCommodity();
        req.checkStatus = commodity.getCheckStatus();
        req.details = commodity.getDetails();
        req.goodsId = commodity.getGoodsId();
        req.goodsImages = commodity.getGoodsImages();
        req.detailsImages = commodity.getDetailsImages();
        req.name = commodity.getName();
        req.platformProportion = commodity.getPlatformProportion();
        req.platformProportionStatus = commodity.getPlatformProportionStatus();
        req.reqGoodsExample = commodity.getRepGoodsExample();
        req.reqGoodsPaySchemes = commodity.getRepGoodsPaySchemes();
        req.status = commodity.getStatus();
        // The shop id comes from the argument, not from the commodity.
        req.nearbyShopId = nearbyShopId;
        return GsonUtil.toJson(req);
    }
}
