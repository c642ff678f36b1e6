/*
 * Fetches one page of coin history from the model and hands it to the view, which either replaces
 * or extends the list it shows depending on the page number. The request passes through an RxUtils
 * scheduler step, then unwrapResponse, then a lifecycle binding, before an ErrorHandleSubscriber
 * consumes it. Failures go to RxUtils.handleError together with the view. The four collaborators
 * are assigned after construction and cleared again in onDestroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.CoinHistoryContract;
import com.jalsario.union.business.mvp.model.entity.CoinHistory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CoinHistoryPresenter extends BasePresenter<CoinHistoryContract.Model, CoinHistoryContract.View> {
    /**
     * These fields are package-private so the members injector in this package can assign them
     * after the constructor. errorHandler must be set before loadCoinHistory runs, because the
     * subscriber is built with it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CoinHistoryPresenter(CoinHistoryContract.Model model, CoinHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped, so a
        // destroyed presenter holds none of them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * page 0 replaces what the view shows. Any other value appends the result to the current list.
     */
    public void loadCoinHistory(final int page) {
        // The unwrap step yields the List<CoinHistory> that onNext receives, and the lifecycle
        // step ties the subscription to mRootView.
        mModel.loadCoinHistory(page)
            .compose(RxUtils.applySchedulers())
            .compose(RxUtils.<List<CoinHistory>>unwrapResponse())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<List<CoinHistory>>(errorHandler) {
                @Override
                public void onNext(List<CoinHistory> histories) {
                    renderHistory(histories);
                }

                public void renderHistory(List<CoinHistory> histories) {
                    // page is the captured final parameter, so each subscription keeps the page it
                    // was started with even if later calls overlap.
                    if (page == 0) {
                        mRootView.setListData(histories);
                    } else {
                        mRootView.appendListData(histories);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    RxUtils.handleError(mRootView, e);
                }
            });
    }
}
