/*
 * Presenter for the account-settings screen: fetchUser loads the current user through the model
 * and hands it to the view's showUser. The four package-visible fields are assigned after
 * construction by AccountSettingPresenter_MembersInjector and cleared in onDestroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.AccountSettingContract;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccountSettingPresenter extends BasePresenter<AccountSettingContract.Model, AccountSettingContract.View> {
    RxErrorHandler errorHandler;
    Application    application;
    ImageLoader    imageLoader;
    AppManager appManager;

    public AccountSettingPresenter(AccountSettingContract.Model model, AccountSettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are dropped afterwards, so the
        // presenter no longer holds them once destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void fetchUser() {
        // Lifecycle binding ends the subscription along with the view, and failures go to the
        // injected errorHandler, so that field must be set before this is called.
        mModel.loadUser()
                .compose(RxUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NimUser>(errorHandler) {
                    @Override
                    public void onNext(NimUser value) {
                        handleUser(value);
                    }

                    public void handleUser(NimUser user) {
                        mRootView.showUser(user);
                    }
                });
    }
}
