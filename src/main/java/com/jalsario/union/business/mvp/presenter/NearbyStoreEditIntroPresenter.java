/*
 * Presenter that holds its model and view through BasePresenter plus four field-injected
 * dependencies, and does no work of its own beyond releasing them on destroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditIntroContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NearbyStoreEditIntroPresenter extends BasePresenter<NearbyStoreEditIntroContract.Model, NearbyStoreEditIntroContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NearbyStoreEditIntroPresenter(NearbyStoreEditIntroContract.Model model, NearbyStoreEditIntroContract.View rootView) {

        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the four fields are then cleared, so anything reading them
        // afterward sees null.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
