/*
 * Loads a user list through Retrofit and runs it through an RxCache cache, handing back only the
 * payload. loadUsers builds the Retrofit observable and wraps it with Observable.just. In flatMap
 * it passes that observable to CommonCache.cacheUsers with the id as DynamicKey and evict as
 * EvictDynamicKey. It then maps each reply to getData(). onPause only writes a debug log.
 */
package com.jalsario.union.business.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.UserContract;
import com.jalsario.union.business.mvp.model.api.cache.CommonCache;
import com.jalsario.union.business.mvp.model.api.service.UserService;
import com.jalsario.union.business.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

import timber.log.Timber;

public class UserModel extends BaseModel implements UserContract.Model {

    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> loadUsers(final long id, final boolean evict) {
        // The request goes through the RxCache layer, keyed by id; evict drops the cached entry first
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).listUsers(id, 10))
                .flatMap(new Function<Observable<List<User>>, ObservableSource<List<User>>>() {
                    @Override
                    public ObservableSource<List<User>> apply(@NonNull Observable<List<User>> listObservable) throws Exception {
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .cacheUsers(listObservable, new DynamicKey(id), new EvictDynamicKey(evict))
                                .map(listReply -> listReply.getData());
                    }

                });
    }

    /**
     * Runs only if this model has been added as an observer to a Lifecycle, and then on each
     * ON_PAUSE event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
