/*
 * List entry for a multi-type RecyclerView adapter, either EMPTY or PROFIT by getItemType,
 * carrying a platform share amount.
 */
package com.jalsario.union.business.mvp.model.entity;

import android.support.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NearbyStorePlatformProfitItem implements MultiItemEntity {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    private int mItemType; //itemType
    /**
     * Starts at 0 until setProfit, whereas NearbyStoreDiscountItem's discount starts at 100.
     */
    private long mProfit = 0; //抽成

    /**
     * The type is set once here and never changes.
     */
    public NearbyStorePlatformProfitItem(int type) {
        mItemType = type;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public long getProfit() {
        return mProfit;
    }

    public void setProfit(long profit) {
        mProfit = profit;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ Type.EMPTY, Type.PROFIT })
    public @interface Type {
        int EMPTY = 0;
        int PROFIT = 1;
    }
}
