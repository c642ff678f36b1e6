/*
 * One push message row for a multi-type list: the adapter reads getItemType() to choose a layout,
 * and the row then reads the matching payload. Serializing it also serializes every non-null
 * payload field, so each payload type must implement Serializable too.
 */
package com.jalsario.union.business.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One push message. itemType picks the row layout and which payload is filled: 1 store check
 * (repNearbyShopCheckInform), 2 receipt (repNearbyShopProceedsMessage), 3 and 4 coin conversion
 * succeeded / failed (repGoldConver).
 */
public class RepPushMessage implements MultiItemEntity, Serializable {
    private static final long serialVersionUID = 0L;

    /** 消息类型 */
    private int itemType;
    /** 标题 */
    private String title;
    /** 创建时间 */
    private long insertDate;
    /** 门店审核通知 */
    private RepNearbyShopCheckInform repNearbyShopCheckInform;
    /** 收款消息 */
    private RepNearbyShopProceedsMessage repNearbyShopProceedsMessage;
    /** 金币转换 */
    private RepGoldConver repGoldConver;

    /**
     * Required by MultiItemEntity; the adapter uses the returned value as the key to a row layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(long insertDate) {
        this.insertDate = insertDate;
    }

    /**
     * Nothing in this class ties a payload to itemType, so check the type first; a mismatched
     * payload is just whatever was set.
     */
    public RepNearbyShopCheckInform getRepNearbyShopCheckInform() {
        return repNearbyShopCheckInform;
    }

    public void setRepNearbyShopCheckInform(RepNearbyShopCheckInform repNearbyShopCheckInform) {
        this.repNearbyShopCheckInform = repNearbyShopCheckInform;
    }

    public RepNearbyShopProceedsMessage getRepNearbyShopProceedsMessage() {
        return repNearbyShopProceedsMessage;
    }

    public void setRepNearbyShopProceedsMessage(RepNearbyShopProceedsMessage repNearbyShopProceedsMessage) {
        this.repNearbyShopProceedsMessage = repNearbyShopProceedsMessage;
    }

    /**
     * Serves both types 3 and 4. RepGoldConver has no status field, so only itemType tells success
     * from failure.
     */
    public RepGoldConver getRepGoldConver() {
        return repGoldConver;
    }

    public void setRepGoldConver(RepGoldConver repGoldConver) {
        this.repGoldConver = repGoldConver;
    }
}
