/*
 * Presenter for LocationSearchContract's model and view that holds four framework services, which
 * are injected after the constructor and released in onDestroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.LocationSearchContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LocationSearchPresenter extends BasePresenter<LocationSearchContract.Model, LocationSearchContract.View> {
    /**
     * These stay package-private because LocationSearchPresenter_MembersInjector assigns them from
     * outside the class, and they are null until that step runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LocationSearchPresenter(LocationSearchContract.Model model, LocationSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The parent teardown comes first, then the four references are dropped, so any later use
        // of them meets null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
