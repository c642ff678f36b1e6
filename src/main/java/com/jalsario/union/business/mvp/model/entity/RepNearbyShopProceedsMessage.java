/*
 * Serializable bean for one incoming payment to a shop: amount, shop id and name, order number,
 * paying account and user, payment time and status. Each accessor reads or writes one field with
 * no checks or conversion.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

public class RepNearbyShopProceedsMessage implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * 金额
     */
    private long money;
    /**
     * The shop id is a primitive long while payUserId is a String, so an absent id reads as 0 and
     * an absent user as null.
     */
    private long nearbyShopId;
    /**
     * 门店名称
     */
    private String nearbyShopName;
    private String orderNo;
    /**
     * 支付账号
     */
    private String payAccount;
    /**
     * 支付用户ID
     */
    private String payUserId;
    /**
     * A primitive long with no unit fixed here; a missing value reads as 0.
     */
    private long proceedsDate;
    /**
     * 状态
     */
    private int status;

    /**
     * Returns the stored amount unchanged, with no scaling.
     */
    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getNearbyShopId() {
        return nearbyShopId;
    }

    public void setNearbyShopId(long nearbyShopId) {
        this.nearbyShopId = nearbyShopId;
    }

    public String getNearbyShopName() {
        return nearbyShopName;
    }

    public void setNearbyShopName(String nearbyShopName) {
        this.nearbyShopName = nearbyShopName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public long getProceedsDate() {
        return proceedsDate;
    }

    public void setProceedsDate(long proceedsDate) {
        this.proceedsDate = proceedsDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
