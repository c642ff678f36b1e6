/*
 * Keeps an injected error handler, application, image loader and app manager but issues no
 * requests of its own. Its only behaviour beyond construction is onDestroy, which runs the base
 * cleanup and then clears those four references.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.CoinConversionSucceedContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CoinConversionSucceedPresenter extends BasePresenter<CoinConversionSucceedContract.Model, CoinConversionSucceedContract.View> {
    /**
     * Set by CoinConversionSucceedPresenter_MembersInjector only after the constructor finishes.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CoinConversionSucceedPresenter(CoinConversionSucceedContract.Model model, CoinConversionSucceedContract.View rootView) {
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
