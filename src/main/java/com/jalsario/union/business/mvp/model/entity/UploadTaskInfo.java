/*
 * Tracks an upload run. lastNo, starting at 0, and lastKey, null until set, mark the current item,
 * and the constants give string keys for upload categories.
 */
package com.jalsario.union.business.mvp.model.entity;

public class UploadTaskInfo {

    public static final String BUSINESS_LICENSE = "business_license";
    public static final String STORE_LOGO = "store_logo";
    public static final String COMMODITY = "commodity";
    public static final String COMMODITY_DETAIL = "commodity_detail";
    public static final String NEARBY_STORE_ENVIRONMENT = "nearby_store_environment";
    public static final String NEARBY_STORE_COMMODITY = "nearby_store_commodity";

    //当前上传的序号
    public int lastNo = 0;
    //当前上传的key
    public String lastKey;

}
