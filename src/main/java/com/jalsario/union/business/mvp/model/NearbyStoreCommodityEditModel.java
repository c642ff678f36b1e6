/*
 * Backs commodity editing. It saves and loads commodities through NearbyStoreCommodityService, and
 * it uploads images through the shared UpLoadFileUtil instance, which it releases when each upload
 * stream ends. Injected gson and application fields are set after construction and cleared in
 * onDestroy.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.base.util.qiniu.UpLoadFileUtil;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditContract;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreCommodityService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.model.entity.ReqCommodity;
import com.qiniu.android.storage.UpProgressHandler;

import io.reactivex.Observable;

import java.util.UUID;

public class NearbyStoreCommodityEditModel extends BaseModel implements NearbyStoreCommodityEditContract.Model {
    Gson gson;
    Application application;

    public NearbyStoreCommodityEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> updateCommodity(long storeId, @NonNull Commodity commodity) {
        // ReqCommodity serialises the commodity together with storeId. The second argument is 0
        // when the commodity has no goods id yet and 1 when it already has one.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).saveGoods(ReqCommodity.toReqCommodityJson(storeId, commodity),
                commodity.getGoodsId() == null ? 0 : 1);
    }

    /**
     * Example: keyPrefix "abc" gives "abc_" plus 32 hex digits, 36 characters in all, because the
     * UUID loses its four dashes.
     */
    @Override
    public Observable<UploadFile<String>> uploadImage(@NonNull String filePath, @NonNull String keyPrefix, @NonNull UpProgressHandler progressHandler) {
        // storage key: keyPrefix followed by a dash-free lower-case UUID
        String key = keyPrefix + "_" + UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
        // The wrapper hands the uploader three things: the local path as its data, the generated
        // key and the caller's progress handler.
        UploadFile<String> file = new UploadFile<>();
        file.setData(filePath);
        file.setKey(key);
        file.setProgressHandler(progressHandler);
        // doFinally runs after completion, after an error and after disposal, so the shared
        // uploader is released however the upload ends.
        return UpLoadFileUtil.getInstance().upload(file, mRepositoryManager)
                .doFinally(() -> releaseUploader());
    }

    /**
     * It is declared to throw Exception so that it fits the RxJava Action signature that doFinally
     * takes.
     */
    private static void releaseUploader() throws Exception {
        UpLoadFileUtil.getInstance().release();
    }

    @Override
    public Observable<BaseResponse<Commodity>> loadCommodity(long storeId, long goodsId, long goodsExampleId) {
        // Passes all three ids straight to the service; no defaulting or checking happens here.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).getCommodityById(storeId, goodsId, goodsExampleId);
    }
}
