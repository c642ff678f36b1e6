/*
 * Serializable bean with one shop's figures for the current day: shop name, paying customers, paid
 * orders, paid amount and average order price.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

public class NearbyStoreTodayPerformance implements Serializable {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    /**
     * Stored as given and not computed here from payMoney and the counts. It is a float while the
     * other figures are longs.
     */
    private float avgPrice; //平均客单价
    private String nearbyShopName; //商铺名称
    private long payClienNum; //支付人数
    /**
     * Because the amount is in fen, 1250 stands for 12.50 yuan.
     */
    private long payMoney; //支付金额 （单位：分）
    private long payOrderNum; //支付订单数


    public float getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(float avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getNearbyShopName() {
        return nearbyShopName;
    }

    public void setNearbyShopName(String nearbyShopName) {
        this.nearbyShopName = nearbyShopName;
    }

    public long getPayClienNum() {
        return payClienNum;
    }

    public void setPayClienNum(long payClienNum) {
        this.payClienNum = payClienNum;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public long getPayOrderNum() {
        return payOrderNum;
    }

    public void setPayOrderNum(long payOrderNum) {
        this.payOrderNum = payOrderNum;
    }
}
