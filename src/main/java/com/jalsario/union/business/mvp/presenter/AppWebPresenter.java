/*
 * Presenter for the in-app web screen. It keeps the BasePresenter model and view plus four
 * injected dependencies, and defines no actions of its own.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.AppWebContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppWebPresenter extends BasePresenter<AppWebContract.Model, AppWebContract.View> {
    RxErrorHandler errorHandler;
    Application    application;
    ImageLoader    imageLoader;
    AppManager     appManager;

    public AppWebPresenter(AppWebContract.Model model, AppWebContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first; afterwards the four injected references are cleared so the
        // destroyed presenter no longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
