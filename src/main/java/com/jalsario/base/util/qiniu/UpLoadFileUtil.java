package com.jalsario.base.util.qiniu;

import android.text.TextUtils;

import com.jalsario.base.http.Api;
import com.jalsario.base.http.Response;
import com.jess.arms.integration.IRepositoryManager;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.IOException;
import java.net.URI;

import io.reactivex.Observable;

/**
 * Uploads files to Qiniu: a token from the server (Api.getUploadToken), then a form upload through
 * the SDK's UploadManager. The manager is made on first use and dropped by release().
 */
public class UpLoadFileUtil {
    private static UpLoadFileUtil instance;
    private UploadManager uploadManager;

    private UpLoadFileUtil() {
    }

    public static synchronized UpLoadFileUtil getInstance() {
        if (instance == null) {
            instance = new UpLoadFileUtil();
        }
        return instance;
    }

    /**
     * Emits the file once it is stored, with key and url set to the stored key; a refused token or
     * a failed upload is an error. Disposing cancels the upload.
     */
    public <T> Observable<UploadFile<T>> upload(UploadFile<T> file, IRepositoryManager repositoryManager) {
        return repositoryManager.obtainRetrofitService(Api.class)
                .getUploadToken()
                .flatMap(response -> response.isSuccess()
                        ? put(file, response.getData())
                        : Observable.<UploadFile<T>>error(new IOException(tokenError(response))));
    }

    /**
     * Drops the upload manager; the next upload makes a new one. An upload already running keeps
     * the manager it started with.
     */
    public synchronized void release() {
        uploadManager = null;
    }

    private synchronized UploadManager obtainUploadManager() {
        if (uploadManager == null) {
            uploadManager = new UploadManager(createConfiguration());
        }
        return uploadManager;
    }

    /**
     * With the jalsario.server property set (e.g. http://127.0.0.1:18080) form uploads go over
     * plain http to that host and port; without it the SDK's default zone is used.
     */
    private static Configuration createConfiguration() {
        String server = System.getProperty("jalsario.server");
        Configuration.Builder builder = new Configuration.Builder();
        if (server != null) {
            builder.zone(new FixedZone(new String[]{URI.create(server).getAuthority()})).useHttps(false);
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<UploadFile<T>> put(UploadFile<T> file, String token) {
        UploadManager manager = obtainUploadManager();
        return Observable.create(emitter -> {
            boolean fromData = file.getFile() == null;
            String path = fromData ? (String) file.getData() : file.getFile();
            UploadOptions options = new UploadOptions(null, null, false, file.getProgressHandler(), emitter::isDisposed);
            manager.put(path, file.getKey(), token, (key, info, response) -> {
                if (info.isOK()) {
                    String storedKey = response != null ? response.optString("key", key) : key;
                    file.setKey(storedKey);
                    file.setUrl(storedKey);
                    if (fromData) {
                        file.setData((T) storedKey);
                    }
                    emitter.onNext(file);
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new IOException(uploadError(info)));
                }
            }, options);
        });
    }

    private static String tokenError(Response<String> response) {
        String[] desc = response.getDesc();
        return desc == null || desc.length == 0 ? "获取上传凭证失败" : TextUtils.join("", desc);
    }

    private static String uploadError(ResponseInfo info) {
        return TextUtils.isEmpty(info.error) ? "上传失败(" + info.statusCode + ")" : "上传失败：" + info.error;
    }
}
