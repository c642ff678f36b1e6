/*
 * Serializable result holding a shop id and the int notEnvironmentImage, with plain accessors.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

public class RepResultShopInfo implements Serializable {
    private static final long serialVersionUID = 0L;

    private long nearbyShopId;
    /**
     * Kept as a raw int; this class gives it no named values.
     */
    private int notEnvironmentImage;

    public long getNearbyShopId() {
        return nearbyShopId;
    }

    public void setNearbyShopId(long nearbyShopId) {
        this.nearbyShopId = nearbyShopId;
    }

    public int getNotEnvironmentImage() {
        return notEnvironmentImage;
    }

    public void setNotEnvironmentImage(int notEnvironmentImage) {
        this.notEnvironmentImage = notEnvironmentImage;
    }
}
