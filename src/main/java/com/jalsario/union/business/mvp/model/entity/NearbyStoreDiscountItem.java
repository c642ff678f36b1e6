/*
 * List entry for a multi-type RecyclerView adapter. getItemType tells the adapter whether the row
 * is EMPTY or DISCOUNT, and the row carries a discount value.
 */
package com.jalsario.union.business.mvp.model.entity;

import android.support.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 折扣item
 * </pre>
 */
public class NearbyStoreDiscountItem implements MultiItemEntity {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    private int mItemType; //itemType
    /**
     * Starts at 100 until setDiscount replaces it, so a new item reports 100 even for the EMPTY
     * type.
     */
    private long mDiscount = 100; //折扣

    /**
     * The type is fixed here; no setter changes it.
     */
    public NearbyStoreDiscountItem(int type) {
        mItemType = type;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public long getDiscount() {
        return mDiscount;
    }

    public void setDiscount(long discount) {
        mDiscount = discount;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ Type.EMPTY, Type.DISCOUNT })
    public @interface Type {
        int EMPTY = 0;
        int DISCOUNT = 1;
    }

}
