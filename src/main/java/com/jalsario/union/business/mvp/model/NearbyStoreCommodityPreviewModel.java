/*
 * Loads one commodity's preview, and changes or deletes that commodity, through
 * NearbyStoreCommodityService. The status change and the deletion call setGoodsOnlineStatus and
 * deleteGoods, the same service methods NearbyStoreCommodityModel uses for single items.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityPreviewContract;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreCommodityService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCommodityPreview;

import io.reactivex.Observable;

public class NearbyStoreCommodityPreviewModel extends BaseModel implements NearbyStoreCommodityPreviewContract.Model {
    Gson gson;
    Application application;

    public NearbyStoreCommodityPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<NearbyStoreCommodityPreview>> loadCommodityPreview(long storeId, long goodsId) {
        // Only storeId and goodsId are sent here, unlike loadCommodity in the edit model, which
        // also takes goodsExampleId.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).getCommodityPreview(storeId, goodsId);
    }

    @Override
    public Observable<BaseResponse<String>> changeCommodityStatus(long storeId, long id, int status) {
        // id fills the position that NearbyStoreCommodityModel fills with goodsId.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).setGoodsOnlineStatus(storeId, id, status);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCommodity(long storeId, long id) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).deleteGoods(storeId, id);
    }
}
