/*
 * Serializable bean for a nearby shop's profile: name, logo, business hours, discount and
 * platform-share settings, authentication state and a nested NearbyStoreDetail. The AUTH_*
 * constants name the values of hasAuth. Apart from clone, each method only reads or writes one
 * field.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NearbyStore implements Serializable, Cloneable {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    /** 认证未通过 */
    public static final int AUTH_NOT = 0;
    /** 认证审核中 */
    public static final int AUTH_PENDING = 1;
    /** 认证审核未通过 */
    public static final int AUTH_FAILURE = 2;
    /** 认证通过 */
    public static final int AUTH_PASS = 3;

    /** 活动标题 */
    private String activityTitles;
    /** 平均消费金额 */
    private long avgConsumptionMoney;
    /** 营业时间 */
    private String businessHour;
    /** 优惠比率 */
    private long discount;
    /** 是否全天候营业 */
    private int hasAllDay;
    /** 审核状态（0待审核1审核中2失败3成功） */
    private int hasAuth;
    /** 是否开启优惠 */
    private int hasOpenDiscounts;
    /** 不固定的营业时间（HH:MM）*/
    private List<String> hourIntervals;
    /** 门店logo*/
    private String logoImage;
    /** 最大时间*/
    private String maxHour;
    /** 门店id*/
    private long nearbyShopId;
    /** 门店名称*/
    private String nearbyShopName;
    /** 平台收益*/
    private long platformProportion;
    //门店详情
    private NearbyStoreDetail repNearbyShopInfo;
    /** 状态0 or 1*/
    private int status;
    /** 用户id*/
    private long userId;
    /** 不固定的营业日（1-7）*/
    private List<String> weekIntervals;


    /**
     * Makes a shallow copy: hourIntervals, weekIntervals and repNearbyShopInfo are the same
     * objects in the copy and the original, so editing those through one shows up in the other.
     * The catch exists only for the checked exception that Object.clone declares; since the class
     * implements Cloneable, it is not thrown.
     */
    @Override
    public NearbyStore clone() {
        try {
            return (NearbyStore) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }



    public String getActivityTitles() {
        return activityTitles;
    }

    public void setActivityTitles(String activityTitles) {
        this.activityTitles = activityTitles;
    }

    public long getAvgConsumptionMoney() {
        return avgConsumptionMoney;
    }

    public void setAvgConsumptionMoney(long avgConsumptionMoney) {
        this.avgConsumptionMoney = avgConsumptionMoney;
    }

    public String getBusinessHour() {
        return businessHour;
    }

    public void setBusinessHour(String businessHour) {
        this.businessHour = businessHour;
    }

    /**
     * A plain long with no range or unit checked by this class. It reads 0 when never set.
     */
    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public int getHasAllDay() {
        return hasAllDay;
    }

    public void setHasAllDay(int hasAllDay) {
        this.hasAllDay = hasAllDay;
    }

    /**
     * Returns the raw value, meant to be compared with AUTH_NOT, AUTH_PENDING, AUTH_FAILURE or
     * AUTH_PASS (0 to 3). Nothing here rejects other values.
     */
    public int getHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(int hasAuth) {
        this.hasAuth = hasAuth;
    }

    public int getHasOpenDiscounts() {
        return hasOpenDiscounts;
    }

    public void setHasOpenDiscounts(int hasOpenDiscounts) {
        this.hasOpenDiscounts = hasOpenDiscounts;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this shop and any
     * clone sharing it. It is null until set.
     */
    public List<String> getHourIntervals() {
        return hourIntervals;
    }

    public void setHourIntervals(List<String> hourIntervals) {
        this.hourIntervals = hourIntervals;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getMaxHour() {
        return maxHour;
    }

    public void setMaxHour(String maxHour) {
        this.maxHour = maxHour;
    }

    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    public long getNearbyShopId() {
        return nearbyShopId;
    }

    public void setNearbyShopId(long nearbyShopId) {
        this.nearbyShopId = nearbyShopId;
    }

    public String getNearbyShopName() {
        return nearbyShopName;
    }

    public void setNearbyShopName(String nearbyShopName) {
        this.nearbyShopName = nearbyShopName;
    }

    /**
     * Held as a long here, while Commodity keeps its platformProportion as an int.
     */
    public long getPlatformProportion() {
        return platformProportion;
    }

    public void setPlatformProportion(long platformProportion) {
        this.platformProportion = platformProportion;
    }

    /**
     * Returns the nested detail object as stored. Clones share it, and it is null until set.
     */
    public NearbyStoreDetail getRepNearbyShopInfo() {
        return repNearbyShopInfo;
    }

    public void setRepNearbyShopInfo(NearbyStoreDetail repNearbyShopInfo) {
        this.repNearbyShopInfo = repNearbyShopInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Shares its list the same way getHourIntervals does. The entries are strings, not numbers.
     */
    public List<String> getWeekIntervals() {
        return weekIntervals;
    }

    public void setWeekIntervals(List<String> weekIntervals) {
        this.weekIntervals = weekIntervals;
    }
}
