/*
 * Plain holder for a commodity's customer-facing preview. Each field is read and written only
 * through its accessor, with no validation, so unset numbers stay 0 and unset lists and strings
 * stay null.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.util.List;

/**
 * A commodity as a customer would see it. Prices are in fen; status 1 is on shelf, 0 off shelf.
 */
public class NearbyStoreCommodityPreview {
    /** 商品名称 */
    private String name;
    /** 价格（分） */
    private long price;
    /** 划线价（分） */
    private long underlinePrice;
    /** 商品图片 */
    private List<String> goodsImages;
    /** 商品图片数量 */
    private int goodsImageNum;
    /** 标签 */
    private List<String> tags;
    /** 门店名称 */
    private String nearbyShopName;
    /** 门店完整地址 */
    private String fullAddress;
    /** 详情 */
    private String details;
    /** 详情图片 */
    private List<String> detailsImages;
    /** 商品状态（0下架 1上架） */
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fen: 1999 reads as 19.99 yuan after dividing by 100.
     */
    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    /**
     * Same unit as price; nothing here checks that it exceeds price.
     */
    public long getUnderlinePrice() {
        return underlinePrice;
    }

    public void setUnderlinePrice(long underlinePrice) {
        this.underlinePrice = underlinePrice;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object.
     */
    public List<String> getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(List<String> goodsImages) {
        this.goodsImages = goodsImages;
    }

    /**
     * Stored apart from goodsImages, and nothing here keeps the two in step, so it may differ from
     * goodsImages.size().
     */
    public int getGoodsImageNum() {
        return goodsImageNum;
    }

    public void setGoodsImageNum(int goodsImageNum) {
        this.goodsImageNum = goodsImageNum;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getNearbyShopName() {
        return nearbyShopName;
    }

    public void setNearbyShopName(String nearbyShopName) {
        this.nearbyShopName = nearbyShopName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Like goodsImages, this is returned without copying.
     */
    public List<String> getDetailsImages() {
        return detailsImages;
    }

    public void setDetailsImages(List<String> detailsImages) {
        this.detailsImages = detailsImages;
    }

    /**
     * Any value other than 0 or 1 passes through unchecked. An unset status reads as 0, the
     * off-shelf value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
