/*
 * Serializable holder for a goods instance id, its inventory and its underline price. Commodity
 * reads and writes the last two through it and creates one when missing.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

public class RepGoodsExample implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * Boxed, so it stays null on instances built with the default constructor, such as those
     * Commodity creates in its setters.
     */
    private Long goodsExampleId;
    /**
     * 库存
     */
    private long inventory;
    /**
     * 划线价
     */
    private long underlinePrice;

    public Long getGoodsExampleId() {
        return goodsExampleId;
    }

    public void setGoodsExampleId(Long goodsExampleId) {
        this.goodsExampleId = goodsExampleId;
    }

    public long getInventory() {
        return inventory;
    }

    public void setInventory(long inventory) {
        this.inventory = inventory;
    }

    public long getUnderlinePrice() {
        return underlinePrice;
    }

    public void setUnderlinePrice(long underlinePrice) {
        this.underlinePrice = underlinePrice;
    }
}
