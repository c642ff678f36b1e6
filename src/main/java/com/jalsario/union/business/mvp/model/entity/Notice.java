/*
 * Plain holder for one merchant notice row: title, icon resource, text, time and a type of
 * CAPITAL_NOTICE_TYPE or STORE_NOTICE_TYPE. RepShopMessageLast.buildList creates these.
 */
package com.jalsario.union.business.mvp.model.entity;

import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Notice {
    //商家通知类型
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CAPITAL_NOTICE_TYPE, STORE_NOTICE_TYPE})
    public @interface NoticeType {
    }
    public static final int CAPITAL_NOTICE_TYPE = 1; //资金消息
    public static final int STORE_NOTICE_TYPE = 2; //门店消息
    public String title;//标题
    public int image;//图标
    public String message;//内容
    public long time;//时间
    public int type;//消息类型
    //：CAPITAL_NOTICE_TYPE 、STORE_NOTICE_TYPE

    public Notice(String title, @DrawableRes int image, String message, long time, @NoticeType int type) {
        this.title = title;
        this.image = image;
        this.message = message;
        this.time = time;
        this.type = type;
    }
}
