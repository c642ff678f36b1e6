/*
 * Loads one order's details by id and hands them to the view for display. The chain applies
 * RxUtils scheduling and lifecycle binding but no response unwrapping, so the model's observable
 * already emits RepOrderDetails. Errors fall to ErrorHandleSubscriber's default handling with
 * errorHandler.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.BillDetailContract;
import com.jalsario.union.business.mvp.model.entity.RepOrderDetails;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BillDetailPresenter extends BasePresenter<BillDetailContract.Model, BillDetailContract.View> {

    /**
     * Filled by BillDetailPresenter_MembersInjector after the constructor, so these fields cannot
     * be used from inside it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BillDetailPresenter(BillDetailContract.Model model, BillDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The injected references are cleared afterwards, so the
        // presenter stops holding the application and app manager.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadBillDetail(String billId) {
        // billId is passed to the model unchanged. A null or empty id is not checked here.
        mModel.loadOrderDetails(billId)
                .compose(RxUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RepOrderDetails>(errorHandler) {

                    @Override
                    public void onNext(RepOrderDetails repOrderDetails) {
                        showDetails(repOrderDetails);
                    }

                    public void showDetails(RepOrderDetails repOrderDetails) {
                        mRootView.showOrderDetails(repOrderDetails);
                    }
                });
    }
}
