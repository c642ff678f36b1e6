/*
 * Serializable pay scheme for a goods item, holding a price and two optional ids. Commodity treats
 * the first scheme in its list as the item's price.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

public class RepGoodsPayScheme implements Serializable {
    private static final long serialVersionUID = 0L;

    private Long goodsExampleId;
    private Long goodsPaySchemeId;
    /**
     * 价格
     */
    private long price;

    /**
     * Sets only the price; both ids stay null, which is how Commodity.setPrice leaves them when it
     * builds a new scheme.
     */
    public RepGoodsPayScheme(long price) {
        this.price = price;
    }

    public Long getGoodsExampleId() {
        return goodsExampleId;
    }

    public void setGoodsExampleId(Long goodsExampleId) {
        this.goodsExampleId = goodsExampleId;
    }

    public Long getGoodsPaySchemeId() {
        return goodsPaySchemeId;
    }

    public void setGoodsPaySchemeId(Long goodsPaySchemeId) {
        this.goodsPaySchemeId = goodsPaySchemeId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
