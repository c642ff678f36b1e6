/*
 * Loads the wallet income history one page at a time and pushes each page into the view.
 * requestList gets the already unwrapped list from the model and moves the work onto the RxUtils
 * schedulers. It ties the subscription to the view's lifecycle and then either replaces or extends
 * the displayed list. Failures are passed to RxUtils.handleError with the view, and onDestroy
 * drops the four held references.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.WalletIncomeHistoryContract;
import com.jalsario.union.business.mvp.model.entity.WalletIncomeHistory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the income bill list. The four fields are package-private so the members injector
 * in this package can assign them after construction.
 */
public class WalletIncomeHistoryPresenter extends BasePresenter<WalletIncomeHistoryContract.Model, WalletIncomeHistoryContract.View> {
    /**
     * Null until something assigns it; requestList reads it each time it builds a subscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletIncomeHistoryPresenter(WalletIncomeHistoryContract.Model model, WalletIncomeHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a later requestList would build its subscriber with a
        // null handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Page 0 replaces the list; any other page is appended to it. The model already unwraps the
     * server envelope.
     */
    public void requestList(final int page) {
        // No account is passed here; the request depends only on the page number.
        mModel.loadIncomeHistory(page)
                .compose(RxUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<WalletIncomeHistory>>(errorHandler) {
                    @Override
                    public void onNext(List<WalletIncomeHistory> histories) {
                        // For example, page 0 calls setListData and replaces the list, while page
                        // 2, or any other non-zero page, calls appendListData.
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
