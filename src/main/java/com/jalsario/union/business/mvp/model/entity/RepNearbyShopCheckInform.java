/*
 * Serializable bean for a shop check notice: a memo text, the shop id and a status code, with
 * plain getters and setters.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

public class RepNearbyShopCheckInform implements Serializable {
    private static final long serialVersionUID = 0L;

    private String memo;
    /**
     * 门店ID
     */
    private long nearbyShopId;
    /**
     * 状态
     */
    private int status;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public long getNearbyShopId() {
        return nearbyShopId;
    }

    public void setNearbyShopId(long nearbyShopId) {
        this.nearbyShopId = nearbyShopId;
    }

    /**
     * Returns the raw int; this class defines no list of allowed status values.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
