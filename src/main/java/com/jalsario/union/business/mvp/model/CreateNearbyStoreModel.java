/*
 * Supplies data for creating a nearby store: the store category and region lists from
 * CommonService, and the store creation request to NearbyStoreService. Each network Observable
 * passes through RxUtils.unwrapResponse so callers get the declared payload type directly. The
 * region request is further routed through the CommonCache cache service. The methods build and
 * return Observables without subscribing to them.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.CreateNearbyStoreContract;
import com.jalsario.union.business.mvp.model.api.cache.CommonCache;
import com.jalsario.union.business.mvp.model.api.service.CommonService;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCategory;
import com.jalsario.union.business.mvp.model.entity.Region;

import io.reactivex.Observable;

import java.util.List;

public class CreateNearbyStoreModel extends BaseModel implements CreateNearbyStoreContract.Model {
    Gson gson;
    Application application;

    public CreateNearbyStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<NearbyStoreCategory>> loadStoreCategories() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getNearbyStoreCategories()
                .compose(RxUtils.unwrapResponse());
    }

    @Override
    public Observable<List<Region>> loadRegions() {
        Observable<List<Region>> regions =
                mRepositoryManager.obtainRetrofitService(CommonService.class)
                        .fetchRegions()
                        .compose(RxUtils.unwrapResponse());

        // Observable.just wraps the not-yet-subscribed region request so that flatMap can hand
        // that Observable itself to cacheRegions; the cache service decides whether it is
        // subscribed, and its result is what the caller receives.
        return Observable.just(regions)
                .flatMap(regionListObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .cacheRegions(regionListObservable));
    }

    @Override
    public Observable<NearbyStore> createNearbyStore(long userId, String name, int categoryId, int provinceId, int cityId, int countyId, double latitude, double longitude, String address, String addressDetail) {
        // Arguments are forwarded to initShop by position; provinceId, cityId, countyId and
        // latitude, longitude share types, so swapping them still compiles.
        return mRepositoryManager.obtainRetrofitService(NearbyStoreService.class)
                .initShop(userId, name, categoryId, provinceId, cityId, countyId, latitude, longitude, address, addressDetail)
                .compose(RxUtils.unwrapResponse());
    }
}
