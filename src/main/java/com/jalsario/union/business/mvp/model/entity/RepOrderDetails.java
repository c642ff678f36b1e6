/*
 * Plain holder for one bill's detail from an order-number lookup; its fields are set and read only
 * through accessors, without checks.
 */
package com.jalsario.union.business.mvp.model.entity;

/**
 * The detail of one bill, looked up by order number. money is in fen.
 */
public class RepOrderDetails {
    /** 付款人昵称 */
    private String nickName;
    /** 付款人头像 */
    private String headImage;
    /** 金额（分） */
    private long money;
    /** 支付方式 */
    private String typeName;
    /** 交易时间 */
    private long tradeDate;
    /** 订单号 */
    private String orderNo;
    /** 备注 */
    private String memo;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Fen: 5000 shows as 50.00 yuan. As a long it holds totals past 2^31−1 fen, where an int would
     * overflow.
     */
    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    /**
     * Payment method as display text rather than a numeric code, unlike the int type of
     * CoinHistory.
     */
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(long tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Stays null when no memo was set.
     */
    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
