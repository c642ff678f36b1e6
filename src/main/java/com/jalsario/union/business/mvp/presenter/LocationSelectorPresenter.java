/*
 * Presenter for LocationSelectorContract's model and view that keeps four framework services,
 * which are filled in after construction and cleared when it is destroyed.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.LocationSelectorContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LocationSelectorPresenter extends BasePresenter<LocationSelectorContract.Model, LocationSelectorContract.View> {
    /**
     * Left package-private so LocationSelectorPresenter_MembersInjector can write them, and they
     * hold null until injection and again after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LocationSelectorPresenter(LocationSelectorContract.Model model, LocationSelectorContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() is called before the fields are nulled, so the parent's teardown still
        // sees them set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
