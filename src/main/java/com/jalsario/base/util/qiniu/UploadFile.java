package com.jalsario.base.util.qiniu;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * One file for UpLoadFileUtil.upload. The local file is the path given to setFile or, when none
 * is set, the String in data; key names the stored object. After the upload key and url hold the
 * stored key, and when the file came from data, data holds the stored key as well.
 */
public class UploadFile<T> {
    private T data;
    private String key;
    private String file;
    private String url;
    private UpProgressHandler progressHandler;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * The stored file's address: its key, which the image loader turns into a download address.
     */
    public String getUrl() {
        return url;
    }

    void setUrl(String url) {
        this.url = url;
    }

    public UpProgressHandler getProgressHandler() {
        return progressHandler;
    }

    public void setProgressHandler(UpProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
    }
}
