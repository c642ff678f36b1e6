/*
 * Drives the bank card screen through two model requests. One fills the view's list, and the other
 * turns a returned URL into a navigation. Both chains go through RxUtils scheduling and response
 * unwrapping and are bound to the view's lifecycle. They report failures differently: the list
 * request overrides onError to call RxUtils.handleError with the view, while the URL request
 * leaves errors to ErrorHandleSubscriber's own handling with the injected errorHandler. onDestroy
 * runs the base cleanup, then drops the injected references.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.BankCardListContract;
import com.jalsario.union.business.mvp.model.entity.BankCard;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the bank card list. It also fetches a card binding URL and opens it in the in-app
 * browser route.
 */
public class BankCardListPresenter extends BasePresenter<BankCardListContract.Model, BankCardListContract.View> {

    /**
     * Assigned by BankCardListPresenter_MembersInjector only after the constructor returns, so
     * none of these is usable inside the constructor. errorHandler is read at the moment each
     * request subscribes.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BankCardListPresenter(BankCardListContract.Model model, BankCardListContract.View rootView) {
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

    public void loadBankCards() {
        // The unwrap step comes before the lifecycle binding. The subscriber therefore receives
        // the card list itself, and disposal at the end of the view's lifecycle cancels the whole
        // chain.
        mModel.loadBankCards()
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BankCard>>(errorHandler) {
                    @Override
                    public void onNext(List<BankCard> bankCards) {
                        handleBankCards(bankCards);
                    }

                    public void handleBankCards(List<BankCard> bankCards) {
                        mRootView.setListData(bankCards);
                    }

                    @Override
                    public void onError(Throwable t) {
                        RxUtils.handleError(mRootView, t);
                    }
                });
    }

    public void openWebPage() {
        // The spinner is shown before the request starts. doFinally hides it whether the chain
        // completes, fails or is disposed by the lifecycle binding, so no outcome leaves it
        // visible.
        mRootView.showLoading();
        mModel.bindBankCard()
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(mRootView::hideLoading)
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String url) {
                        openBrowser(url);
                    }

                    // Runs only from onNext. Once the lifecycle binding has disposed the chain, no
                    // navigation is attempted with a stale context.
                    public void openBrowser(String data) {
                        ARouter.getInstance()
                                .build("/web/browser")
                                .withString("URL", data)
                                .navigation(mRootView.getContext()); //跳转到浏览器
                    }
                });
    }
}
