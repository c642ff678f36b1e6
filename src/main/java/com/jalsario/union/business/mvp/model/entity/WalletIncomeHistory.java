/*
 * Plain holder for one income bill row, set and read through its accessors without checks.
 */
package com.jalsario.union.business.mvp.model.entity;

/**
 * One row of the store's income bill. money is in fen.
 */
public class WalletIncomeHistory {
    /** 付款人头像 */
    private String headImage;
    /** 支付账号 */
    private String payAccount;
    /** 交易时间 */
    private long tradeTime;
    /** 金额（分） */
    private long money;
    /** 订单号 */
    private String orderNo;

    /**
     * Stays null when no head image was set; nothing here supplies a default.
     */
    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    /**
     * Fen: 2350 shows as 23.50 yuan.
     */
    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    /**
     * The order number, kept as a string, which is the key RepOrderDetails is looked up by.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
