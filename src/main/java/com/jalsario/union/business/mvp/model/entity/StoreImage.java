package com.jalsario.union.business.mvp.model.entity;

/**
 * A store photo. imageId is null for a photo picked on the device and not uploaded yet; the
 * image urls then hold the local path.
 */
public class StoreImage {
    /** 图片id */
    private Long imageId;
    /** 原图地址 */
    private String originalImageUrl;
    /** 缩略图地址 */
    private String thumbImageUrl;

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public void setOriginalImageUrl(String originalImageUrl) {
        this.originalImageUrl = originalImageUrl;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }
}
