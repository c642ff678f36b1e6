/*
 * Describes one goods item as a serializable bean. Its convenience accessors reach into nested
 * objects, so callers can treat inventory, price and underline price as flat properties. Inventory
 * and underline price live in a RepGoodsExample. Price lives in the first RepGoodsPayScheme of a
 * list. The setters create those nested objects when they are absent, and the getters return 0 in
 * that case. getCheckStatusText turns the numeric check status into a display label.
 */
package com.jalsario.union.business.mvp.model.entity;

import android.support.annotation.IntDef;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class Commodity implements Serializable, Cloneable{
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    /** 审核状态 */
    private int checkStatus;
    /** 详情 */
    private String details;
    /** 商品详情图片 */
    private ArrayList<String> detailsImages;
    /** 商品id */
    private Long goodsId;
    /** 商品图片 */
    private ArrayList<String> goodsImages;
    /** 商品名称 */
    private String name;
    /** 平台抽成 */
    private int platformProportion;
    /** 抽成展示牌 */
    private int platformProportionStatus;
    /** 商品实例 */
    private RepGoodsExample repGoodsExample;
    /** 商品支付方案 */
    private ArrayList<RepGoodsPayScheme> repGoodsPaySchemes;
    /** 商品状态（1上架0下架） */
    private int status;


    /**
     * Makes a shallow copy through Object.clone, so the image lists, the RepGoodsExample and the
     * pay scheme list are shared with the original. Once those objects exist, calling
     * setInventory, setPrice or setUnderlinePrice on a copy also changes the original. The catch
     * is there only because super.clone declares the checked exception; since the class implements
     * Cloneable, it is not thrown.
     */
    @Override
    public Commodity clone() {
        try {
            return (Commodity) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }


    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * 商品详情图片
     * @return
     */
    public ArrayList<String> getDetailsImages() {
        return detailsImages;
    }

    /**
     * 商品详情图片
     * @param detailsImages
     */
    public void setDetailsImages(ArrayList<String> detailsImages) {
        this.detailsImages = detailsImages;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public ArrayList<String> getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(ArrayList<String> goodsImages) {
        this.goodsImages = goodsImages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlatformProportion() {
        return platformProportion;
    }

    public void setPlatformProportion(int platformProportion) {
        this.platformProportion = platformProportion;
    }

    /**
     * 0不展示 1展示
     * @return
     */
    public int getPlatformProportionStatus() {
        return platformProportionStatus;
    }

    /**
     * 0不展示 1展示
     * @param platformProportionStatus
     */
    public void setPlatformProportionStatus(int platformProportionStatus) {
        this.platformProportionStatus = platformProportionStatus;
    }

    public RepGoodsExample getRepGoodsExample() {
        return repGoodsExample;
    }

    public void setRepGoodsExample(RepGoodsExample repGoodsExample) {
        this.repGoodsExample = repGoodsExample;
    }

    public ArrayList<RepGoodsPayScheme> getRepGoodsPaySchemes() {
        return repGoodsPaySchemes;
    }

    public void setRepGoodsPaySchemes(ArrayList<RepGoodsPayScheme> repGoodsPaySchemes) {
        this.repGoodsPaySchemes = repGoodsPaySchemes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Maps check status 0 to 3 to the four labels in that order. Any other value, such as 4 or -1,
     * returns the last fallback label.
     */
    public String getCheckStatusText(){
        final int status = getCheckStatus();
        if (status == 0) {
            return "待审核";
        }else if (status == 1) {
            return "审核中";
        }else if (status == 2) {
            return "审核拒绝";
        }else if (status == 3) {
            return "审核通过";
        }else{
            return "位置状态";
        }
    }

    /**
     * Reads inventory from the nested RepGoodsExample and gives 0 when there is none, so a freshly
     * built Commodity reports 0.
     */
    public long getInventory(){
        return getRepGoodsExample() != null ? getRepGoodsExample().getInventory() : 0;
    }
    /**
     * Creates the RepGoodsExample on first use so the value has somewhere to go. setUnderlinePrice
     * writes into the same instance.
     */
    public void setInventory(long inventory){
        if (getRepGoodsExample() == null) {
            setRepGoodsExample(new RepGoodsExample());
        }
        getRepGoodsExample().setInventory(inventory);
    }

    /**
     * Only the first pay scheme counts: with schemes priced 300 and 500 this returns 300, and a
     * null or empty list gives 0.
     */
    public long getPrice(){
        final ArrayList<RepGoodsPayScheme> schemes = getRepGoodsPaySchemes();
        return schemes != null && !schemes.isEmpty() ? schemes.get(0).getPrice() : 0;
    }
    /**
     * With no schemes, replaces the list with a one-element list built by Guava. Otherwise it
     * overwrites the price at index 0 and leaves any later schemes untouched.
     */
    public void setPrice(long price){
        final ArrayList<RepGoodsPayScheme> schemes = getRepGoodsPaySchemes();
        if (schemes == null || schemes.isEmpty()) {
            setRepGoodsPaySchemes(Lists.newArrayList(new RepGoodsPayScheme(price)));
        }else{
            schemes.get(0).setPrice(price);
        }
    }

    public long getUnderlinePrice(){
        return getRepGoodsExample() != null ? getRepGoodsExample().getUnderlinePrice() : 0;
    }
    /**
     * Uses the same lazy creation as setInventory, so either setter can run first.
     */
    public void setUnderlinePrice(long underlinePrice){
        if (getRepGoodsExample() == null) {
            setRepGoodsExample(new RepGoodsExample());
        }
        getRepGoodsExample().setUnderlinePrice(underlinePrice);
    }


    /**
     * Source-only IntDef, so lint checks ints passed where Status is annotated. Its values are the
     * 0 and 1 of the status field.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Status.IN_STOCK, Status.ON_SALE})
    public @interface Status {
        int IN_STOCK = 0;
        int ON_SALE = 1;
    }

}
