/*
 * Wraps the list-side endpoints of NearbyStoreCommodityService: paged listing by status, keyword
 * search, status changes for one item or a batch, and deletion of one item or a batch. Each method
 * fetches the service from the repository manager and returns the service's Observable unchanged,
 * so the request goes out only when someone subscribes.
 */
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
    public Observable<BaseResponse<List<Commodity>>> loadCommodities(long pageNo, long pageSize, long storeId, int status) {
        // pageNo and pageSize are forwarded as given, and this model does no range checking on
        // them.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).listGoodsByStatus(pageNo, pageSize, storeId, status);
    }

    @Override
    public Observable<BaseResponse<String>> updateCommodityStatus(long storeId, long goodsId, int status) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).setGoodsOnlineStatus(storeId, goodsId, status);
    }

    @Override
    public Observable<BaseResponse<String>> updateCommodityStatusBatch(long storeId, @NonNull String goodsIds, int status, int isAll, int type) {
        // goodsIds is a single string rather than a list, and isAll and type are forwarded
        // unchanged beside it, so callers must build the string in the form the service expects.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).batchSetGoodsOnlineStatus(storeId, goodsIds, status, isAll, type);
    }

    @Override
    public Observable<BaseResponse<String>> removeCommodity(long storeId, long goodsId) {
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).deleteGoods(storeId, goodsId);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCommodities(long storeId, @NonNull String goodsIds, int isAll, int type) {
        // Takes the same arguments as the batch status update, minus status.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).batchDeleteGoods(storeId, goodsIds, isAll, type);
    }

    @Override
    public Observable<BaseResponse<List<Commodity>>> searchCommodities(long pageNo, long pageSize, long storeId, @NonNull String keyword) {
        // keyword must be non-null according to its annotation. It is forwarded as is, with no
        // trimming or empty check.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreCommodityService.class).searchGoods(pageNo, pageSize, storeId, keyword);
    }
}
