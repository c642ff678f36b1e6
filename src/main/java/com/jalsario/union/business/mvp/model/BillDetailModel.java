/*
 * Loads the details of one bill by trade number and runs the Retrofit request through an RxCache
 * provider, so the result is stored under that trade number. The network stream is unwrapped from
 * its BaseResponse before it reaches the cache, and the cache's Reply is then mapped back to a
 * plain RepOrderDetails.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.BillDetailContract;
import com.jalsario.union.business.mvp.model.api.cache.CommonCache;
import com.jalsario.union.business.mvp.model.api.service.WalletService;
import com.jalsario.union.business.mvp.model.entity.RepOrderDetails;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

public class BillDetailModel extends BaseModel
        implements BillDetailContract.Model {
    Gson gson;
    Application application;

    public BillDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<RepOrderDetails> loadOrderDetails(String tradeNo) {
        // Observable.just wraps the request stream itself without subscribing to it, and flatMap
        // hands that stream to the cache layer, which then decides whether to subscribe to it or
        // serve stored data.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WalletService.class).getBillDetail(tradeNo)
                .compose(RxUtils.unwrapResponse()))
                .flatMap(repOrderDetailsObservable -> cacheBillDetail(tradeNo, repOrderDetailsObservable));
    }

    // Routes the request through RxCache, keyed by the trade number
    private ObservableSource cacheBillDetail(String tradeNo, Observable<RepOrderDetails> orderDetailsObservable) throws Exception {
        // EvictProvider(false) keeps any cached entry, so a stored reply for the same tradeNo can
        // be returned in place of a new request, and Reply::getData drops the cache metadata.
        return mRepositoryManager.obtainCacheService(CommonCache.class).cacheOrderDetails(orderDetailsObservable, new DynamicKey(tradeNo), new EvictProvider(false))
                .map(Reply::getData);
    }
}
