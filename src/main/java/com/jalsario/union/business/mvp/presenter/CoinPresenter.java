/*
 * Drives the coin screen. loadSettle fetches a RepSettle and passes it to the view, and
 * openWebPage requests an exchange URL for an amount and opens it through an ARouter browser
 * route. Both calls use the same pipeline shape of RxUtils schedulers, unwrapResponse and
 * lifecycle binding, and both send failures to RxUtils.handleError. Dependencies are injected into
 * fields after construction and released in onDestroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.CoinContract;
import com.jalsario.union.business.mvp.model.entity.RepSettle;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CoinPresenter extends BasePresenter<CoinContract.Model, CoinContract.View> {
    /**
     * Set by CoinPresenter_MembersInjector. errorHandler must be present before either request
     * method builds its subscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CoinPresenter(CoinContract.Model model, CoinContract.View rootView) {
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

    /**
     * Re-fetches the settlement and keeps no extra state, so repeated calls each start their own
     * independent request.
     */
    public void refresh() {
        loadSettle();
    }

    public void loadSettle() {
        // The unwrapped value type is RepSettle, and the lifecycle binding ties the subscription
        // to mRootView.
        mModel.loadSettlement()
            .compose(RxUtils.applySchedulers())
            .compose(RxUtils.<RepSettle>unwrapResponse())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<RepSettle>(errorHandler) {
                @Override
                public void onNext(RepSettle repSettle) {
                    showSettle(repSettle);
                }

                public void showSettle(RepSettle repSettle) {
                    mRootView.showSettlement(repSettle);
                }

                @Override
                public void onError(Throwable e) {
                    RxUtils.handleError(mRootView, e);
                }
            });
    }

    /**
     * amount is forwarded unchanged to exchangeCoin. mRootView.showLoading() runs before the request, and
     * mRootView.hideLoading() only runs when a URL arrives.
     */
    public void openWebPage(long amount) {
        mRootView.showLoading();
        mModel.exchangeCoin(amount)
            .compose(RxUtils.applySchedulers())
            .compose(RxUtils.<String>unwrapResponse())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                @Override
                public void onNext(String webUrl) {
                    launchBrowser(webUrl);
                }

                public void launchBrowser(String webUrl) {
                    mRootView.hideLoading();
                    // The "/web/browser" route receives the address under the key "URL" and is
                    // started from the view's activity, so the view must still have an activity
                    // when the result arrives.
                    ARouter.getInstance()
                        .build("/web/browser")
                        .withString("URL", webUrl)
                        .navigation(mRootView.getActivity());
                }

                @Override
                public void onError(Throwable e) {
                    // Failures go to the shared RxUtils handler together with the view, and no
                    // route is opened.
                    RxUtils.handleError(mRootView, e);
                }
            });
    }
}
