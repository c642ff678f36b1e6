/*
 * Fetches the latest shop message for a user through a cache layer: the unwrapped network request
 * is wrapped in Observable.just and, on subscription, handed to CommonCache with an EvictProvider
 * built from the update flag. The cache answers with a Reply, and only its data is passed on to
 * the caller.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.NoticeContract;
import com.jalsario.union.business.mvp.model.api.cache.CommonCache;
import com.jalsario.union.business.mvp.model.api.service.UserService;
import com.jalsario.union.business.mvp.model.entity.RepShopMessageLast;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

public class NoticeModel extends BaseModel implements NoticeContract.Model {
    /**
     * Injected by NoticeModel_MembersInjector after construction and cleared in onDestroy.
     */
    Gson gson;
    Application application;

    public NoticeModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<RepShopMessageLast> loadLastMessage(long userId, boolean update) {
        // Nothing is requested yet; this Observable becomes the loader passed to the cache.
        Observable observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getShopMessageLast(userId)
                .compose(RxUtils.unwrapResponse());

        // just plus flatMap defers the cache call until subscription, so every subscriber triggers
        // its own cache lookup with the same update flag.
        return Observable.just(observable)
                .flatMap(requestObservable -> evictAndLoad(update, requestObservable));
    }

    // when update is true the cached entry is evicted and fetched again
    private ObservableSource evictAndLoad(boolean update, Observable<RepShopMessageLast> requestObservable) throws Exception {
        // Reply::getData drops the Reply metadata and emits only the RepShopMessageLast, matching
        // the public return type.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .cacheShopMessageLast(requestObservable, new EvictProvider(update))
                .map(Reply::getData);
    }
}
