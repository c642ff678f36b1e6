package com.jalsario.union.business.mvp.model.entity;

/**
 * Result of the version check. code above 0 means an update exists; mustUpdate 1 forces it. An
 * empty downloadUrl sends the user to the app market.
 */
public class RepVersion {
    /** 大于0表示有新版本 */
    private int code;
    /** 更新说明 */
    private String memo;
    /** 是否强制更新（0否 1是） */
    private int mustUpdate;
    /** 下载地址 */
    private String downloadUrl;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(int mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
