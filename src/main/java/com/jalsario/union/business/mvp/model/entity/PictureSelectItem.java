/*
 * List entry for a multi-type RecyclerView adapter, typed EMPTY or PICTURE and holding one picture
 * string.
 */
package com.jalsario.union.business.mvp.model.entity;

import android.support.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PictureSelectItem implements MultiItemEntity {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    private int mItemType;
    /**
     * Null until setPicture is called. Nothing here checks it against the item type, so a PICTURE
     * item may still have no picture.
     */
    private String mPicture;

    public PictureSelectItem(int type) {
        mItemType = type;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getPicture() {
        return mPicture;
    }

    public void setPicture(String picture) {
        mPicture = picture;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ Type.EMPTY, Type.PICTURE })
    public @interface Type {
        int EMPTY = 0;
        int PICTURE = 1;
    }

}
