package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

/**
 * The coin conversion carried by a push message. money is in fen; both dates are epoch
 * milliseconds.
 */
public class RepGoldConver implements Serializable {
    private static final long serialVersionUID = 0L;

    /** 金额（分） */
    private long money;
    /** 备注 */
    private String memo;
    /** 创建时间 */
    private long insertDate;
    /** 更新时间 */
    private long updateDate;

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public long getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(long insertDate) {
        this.insertDate = insertDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
