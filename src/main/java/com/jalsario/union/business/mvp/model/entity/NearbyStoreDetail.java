/*
 * Holds a store's identity, contact details, main category, address, licence and coordinates as
 * plain bean properties with no checks. It is Serializable with a pinned serialVersionUID, so it
 * fits in an Intent or Bundle, and old serialized forms stay readable after compatible field
 * additions. Each field type, from primitives to ArrayList<String>, is itself serializable.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The basic information of a store (repNearbyShopInfo of NearbyStore). Serializable because the
 * store travels between screens with it; NearbyStore.clone() shares this object, not a copy.
 */
public class NearbyStoreDetail implements Serializable {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    /** 门店id，0表示尚未开店 */
    private long id;
    /** 用户id */
    private long userId;
    /** 门店logo */
    private String logoImage;
    /** 门店名称 */
    private String name;
    /** 门店电话 */
    private String phone;
    /** 门店简介 */
    private String intro;
    /** 主营类目id */
    private int mainType;
    /** 省id */
    private int provinceId;
    /** 市id */
    private int cityId;
    /** 区县id */
    private int countryId;
    /** 地址 */
    private String address;
    /** 详细地址 */
    private String addressDetail;
    /** 营业执照号 */
    private String businessLicense;
    /** 营业执照图片 */
    private ArrayList<String> licenseImages;
    /** 纬度 */
    private double lat;
    /** 经度 */
    private double lon;

    /**
     * A freshly built object also reads 0 here, so it counts as a store not yet opened until an id
     * is set.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * The same kind of int id that NearbyStoreCategory.getId() returns.
     */
    public int getMainType() {
        return mainType;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    /**
     * Province, city and county ids are ints like Region.getId(). Nothing here checks that they
     * form one chain of parentIds.
     */
    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this detail and every holder
     * of it.
     */
    public ArrayList<String> getLicenseImages() {
        return licenseImages;
    }

    /**
     * Declared as ArrayList, not List, so the field's type is always serializable, which a List
     * declaration would not guarantee.
     */
    public void setLicenseImages(ArrayList<String> licenseImages) {
        this.licenseImages = licenseImages;
    }

    /**
     * Defaults to 0.0 when unset, which is also a real latitude, so 0 alone cannot mark a missing
     * position.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
