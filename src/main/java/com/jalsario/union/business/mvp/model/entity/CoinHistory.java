package com.jalsario.union.business.mvp.model.entity;

/**
 * One row of the coin bill. type 1 is a payment, 2 a transfer to coins and 3 a failed transfer;
 * money is in fen and signed.
 */
public class CoinHistory {
    /** 类型（1消费支付 2转金币 3转金币失败） */
    private int type;
    /** 支付账号 */
    private String payAccount;
    /** 交易时间 */
    private long tradeTime;
    /** 金额（分） */
    private long money;
    /** 订单号 */
    private String orderNo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
