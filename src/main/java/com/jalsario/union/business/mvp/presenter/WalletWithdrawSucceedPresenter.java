/*
 * Connects a WalletWithdrawSucceedContract Model and View via BasePresenter. It carries four
 * helper references that the constructor leaves unset and that
 * WalletWithdrawSucceedPresenter_MembersInjector fills in later. onDestroy lets the base class
 * tear down first, then nulls every one of them.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.WalletWithdrawSucceedContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WalletWithdrawSucceedPresenter extends BasePresenter<WalletWithdrawSucceedContract.Model, WalletWithdrawSucceedContract.View> {
    /**
     * These fields are package-private, which lets the injector assign them directly.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletWithdrawSucceedPresenter(WalletWithdrawSucceedContract.Model model, WalletWithdrawSucceedContract.View rootView) {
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
}
