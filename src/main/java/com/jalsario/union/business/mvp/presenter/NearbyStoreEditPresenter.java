/*
 * Presenter that keeps its model and view in BasePresenter and four field-injected dependencies,
 * with no behaviour of its own beyond clearing them when destroyed.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NearbyStoreEditPresenter extends BasePresenter<NearbyStoreEditContract.Model, NearbyStoreEditContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NearbyStoreEditPresenter(NearbyStoreEditContract.Model model, NearbyStoreEditContract.View rootView) {

        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first, then the four fields are cleared and read as null
        // from then on.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
