package com.jalsario.union.business.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreCommodityService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.Commodity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every method passes its arguments unchanged to NearbyStoreCommodityService. There is no local
 * validation, paging state or caching.
 */
public class NearbyStoreCommodityModel extends BaseModel implements NearbyStoreCommodityContract.Model {
    Gson gson;
    Application application;

    public NearbyStoreCommodityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<Commodity>>> loadCommodities(long storeId, long goodsId, long categoryId, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).listGoodsByStatus(storeId, goodsId, categoryId, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> updateCommodityStatus(long storeId, long goodsId, int status) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).setGoodsOnlineStatus(storeId, goodsId, status);
    }

    @Override
    public Observable<BaseResponse<String>> updateCommodityStatusBatch(long storeId, @NonNull String goodsIds, int operationType, int categoryId, int onlineStatus) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).batchSetGoodsOnlineStatus(storeId, goodsIds, operationType, categoryId, onlineStatus);
    }

    @Override
    public Observable<BaseResponse<String>> removeCommodity(long storeId, long id) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).deleteGoods(storeId, id);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCommodities(long storeId, @NonNull String goodsIds, int operationType, int categoryId) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).batchDeleteGoods(storeId, goodsIds, operationType, categoryId);
    }

    @Override
    public Observable<BaseResponse<List<Commodity>>> searchCommodities(long storeId, long goodsId, long categoryId, @NonNull String keyword) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).searchGoods(storeId, goodsId, categoryId, keyword);
    }
}
