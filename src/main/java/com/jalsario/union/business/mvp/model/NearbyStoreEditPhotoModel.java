/*
 * Data access for the store photo editing screen: it uploads a local image file under a freshly
 * generated key, then lists and saves a store's images. The upload path fills an UploadFile holder
 * with the path, key and progress handler, hands it to the shared UpLoadFileUtil instance, and
 * releases that instance when the stream ends. The list and save calls forward their arguments to
 * NearbyStoreService obtained from the repository manager and return its Observable unchanged.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.base.util.qiniu.UpLoadFileUtil;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.StoreImage;
import com.qiniu.android.storage.UpProgressHandler;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

public class NearbyStoreEditPhotoModel extends BaseModel implements NearbyStoreEditPhotoContract.Model {
    /**
     * Filled after construction by NearbyStoreEditPhotoModel_MembersInjector and set back to null
     * in onDestroy, so both are only usable between injection and destruction.
     */
    Gson gson;
    Application application;

    public NearbyStoreEditPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped; any later read
        // of gson or application sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<UploadFile<String>> uploadImage(@NonNull String sourceFile, @NonNull String storePrefix, @NonNull UpProgressHandler progressHandler) {
        // object key: prefix followed by a dashless lowercase UUID
        String key = storePrefix + "_" + UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
        // With prefix "store" the key becomes "store_" plus 32 lowercase hex digits, 38 characters
        // in all, so two uploads with the same prefix still get different keys.
        UploadFile<String> file = new UploadFile<>();
        file.setFile(sourceFile);
        file.setKey(key);
        file.setProgressHandler(progressHandler);

        // doFinally calls releaseUploader once the upload stream completes, fails or is disposed,
        // so the shared uploader is released on every outcome, after the terminal event has
        // reached downstream.
        return UpLoadFileUtil.getInstance().upload(file, mRepositoryManager)
                .doFinally(NearbyStoreEditPhotoModel::releaseUploader);
    }

    /**
     * Static because it only touches the UpLoadFileUtil singleton; its no-argument,
     * throws-Exception shape matches RxJava's Action, which lets it serve as the doFinally method
     * reference.
     */
    private static void releaseUploader() throws Exception {
        UpLoadFileUtil.getInstance().release();
    }

    @Override
    public Observable<BaseResponse<List<StoreImage>>> loadStoreImages(int pageNo, int pageSize, long storeId, int type) {
        // Paging values, store id and image type are forwarded as given; no range checks happen
        // here.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .getShopImages(pageNo, pageSize, storeId, type);
    }

    @Override
    public Observable<BaseResponse<Object>> saveStoreImages(long storeId, int type, String imageKeys) {
        // imageKeys travels as a single String, so any set of upload keys has to be combined into
        // it before this call; the response body is typed only as Object.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .saveShopImages(storeId, type, imageKeys);
    }
}
