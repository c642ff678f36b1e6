/*
 * Holds the model and view for commodity management along with four injected collaborators, and
 * has no request methods of its own. Its only behavior is clearing those collaborators when it is
 * destroyed.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.CommodityManagementContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CommodityManagementPresenter extends BasePresenter<CommodityManagementContract.Model, CommodityManagementContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CommodityManagementPresenter(CommodityManagementContract.Model model, CommodityManagementContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the injected fields are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
