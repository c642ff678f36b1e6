/*
 * Presenter over CreateStoreContract's model and view that holds four framework services, which
 * are set after construction and cleared on destroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsario.union.business.mvp.contract.CreateStoreContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CreateStorePresenter extends  BasePresenter<CreateStoreContract.Model,CreateStoreContract.View>{
    /**
     * Package-private so that CreateStorePresenter_MembersInjector can assign these fields
     * directly, and they stay null until that injection runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CreateStorePresenter(CreateStoreContract.Model model, CreateStoreContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, and afterwards any use of the four fields meets null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
