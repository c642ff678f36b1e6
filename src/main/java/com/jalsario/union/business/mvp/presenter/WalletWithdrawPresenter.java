/*
 * Ties a WalletWithdrawContract Model and View together through BasePresenter. It keeps four
 * helper references that stay empty after construction until
 * WalletWithdrawPresenter_MembersInjector assigns them. On destruction the base teardown runs
 * before all four are set back to null.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.WalletWithdrawContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WalletWithdrawPresenter extends BasePresenter<WalletWithdrawContract.Model, WalletWithdrawContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletWithdrawPresenter(WalletWithdrawContract.Model model, WalletWithdrawContract.View rootView) {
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
