/*
 * Fetches a store's performance and hands it to the WorkingTable View. loadPerformance wraps the
 * id in a Single and turns it into the Model's observable through queryPerformance. It subscribes
 * upstream on the IO scheduler and delivers results on the Android main thread to an
 * ErrorHandleSubscriber built with the injected errorHandler. The helper fields are assigned after
 * construction by WorkingTablePresenter_MembersInjector and cleared in onDestroy after the base
 * teardown.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.WorkingTableContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreTodayPerformance;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WorkingTablePresenter extends BasePresenter<WorkingTableContract.Model, WorkingTableContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WorkingTablePresenter(WorkingTableContract.Model model, WorkingTableContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取业绩
     */
    public void loadPerformance(long storeId) {
        Single.just(storeId)
                .flatMapObservable(this::queryPerformance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        showPerformance((NearbyStoreTodayPerformance) o);
                    }

                    public void showPerformance(NearbyStoreTodayPerformance performance) {
                        mRootView.showPerformance(performance);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overrides onError without calling super, so errorHandler is not
                        // consulted here; any failure just switches the View to its empty state.
                        mRootView.showEmpty();
                    }
                });
    }

    /**
     * Target of the method reference above; it hands back the Model's source for this id
     * unchanged.
     */
    private ObservableSource queryPerformance(Long storeId) throws Exception {
        return mModel.getTodayPerformance(storeId);
    }
}
