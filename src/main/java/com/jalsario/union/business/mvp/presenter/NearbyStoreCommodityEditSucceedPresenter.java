/*
 * Presenter with no requests or view logic of its own. It only keeps the model and view from
 * BasePresenter and four injected dependency fields. onDestroy runs the base teardown first and
 * then sets those four fields to null.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditSucceedContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NearbyStoreCommodityEditSucceedPresenter extends
        BasePresenter<NearbyStoreCommodityEditSucceedContract.Model, NearbyStoreCommodityEditSucceedContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NearbyStoreCommodityEditSucceedPresenter(NearbyStoreCommodityEditSucceedContract.Model model,
                                                    NearbyStoreCommodityEditSucceedContract.View rootView) {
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
