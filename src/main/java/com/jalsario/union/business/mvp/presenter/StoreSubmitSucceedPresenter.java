/*
 * Gives the submit-success screen a presenter tied to its model and view, with the error handler,
 * the Application, the image loader and the app manager assigned after construction and dropped
 * again in onDestroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.StoreSubmitSucceedContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The confirmation screen loads nothing, so its presenter adds nothing to the base beyond the
 * usual injected references.
 */
@ActivityScope
public class StoreSubmitSucceedPresenter extends BasePresenter<StoreSubmitSucceedContract.Model, StoreSubmitSucceedContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StoreSubmitSucceedPresenter(StoreSubmitSucceedContract.Model model, StoreSubmitSucceedContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base teardown still sees the fields set; afterwards
        // all four are null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
