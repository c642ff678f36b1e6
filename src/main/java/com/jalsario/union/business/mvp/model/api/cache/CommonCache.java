/*
 * Declares RxCache providers that keep the result of a network Observable on the device for the
 * lifetime set by @LifeCache. While an entry is fresh RxCache returns it. Otherwise it subscribes
 * to the request passed in and stores the new result. Methods returning Reply also report where
 * the data came from, and a DynamicKey keeps a separate entry for each key value.
 */
package com.jalsario.union.business.mvp.model.api.cache;

import com.jalsario.union.business.mvp.model.entity.Region;
import com.jalsario.union.business.mvp.model.entity.RepOrderDetails;
import com.jalsario.union.business.mvp.model.entity.RepShopMessageLast;
import com.jalsario.union.business.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {

    /**
     * 缓存两分钟
     *
     * @param users
     * @param dynamicKey 动态的Key
     * @return
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> cacheUsers(Observable<List<User>> users, DynamicKey dynamicKey, EvictProvider evictProvider);

    /**
     * 一小时的缓存
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<Reply<RepOrderDetails>> cacheOrderDetails(Observable<RepOrderDetails> orderDetailsObservable, DynamicKey tradeNoKey, EvictProvider evictProvider);

    /**
     * There is no DynamicKey, so all calls share one entry, kept up to seven days unless an
     * EvictProvider built with true clears it.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Observable<Reply<RepShopMessageLast>> cacheShopMessageLast(Observable<RepShopMessageLast> repShopMessageLastObservable, EvictProvider evictProvider);

    /**
     * 一小时的缓存
     *
     * @param repRegionsObservable
     * @return
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<List<Region>> cacheRegions(Observable<List<Region>> repRegionsObservable);
}
