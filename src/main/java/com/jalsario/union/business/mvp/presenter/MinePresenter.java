/*
 * Loads the current user and then the wallet of a given store in one RxJava chain, started by
 * loadWallet. The user is shown on the view first. A null store id then turns into an error, and
 * otherwise the wallet is requested and shown. Any failure goes to the injected RxErrorHandler
 * through ErrorHandleSubscriber and ends the view's refresh as failed. The four dependency fields
 * are set after construction and cleared in onDestroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.utils.ApiException;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.MineContract;
import com.jalsario.union.business.mvp.model.entity.RepWallet;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Set by MinePresenter_MembersInjector after the constructor has run, and set back to null by
     * onDestroy, so it only holds a value between those two points.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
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
     * storeId may be null: the user is still loaded and shown, but the chain then fails at
     * ensureStoreExists and no wallet request is made.
     */
    public void loadWallet(Long storeId) {
        // The user is shown through doOnNext before the store check, so the profile appears even
        // when the store id is missing or the wallet call fails; bindToLifecycle disposes the
        // whole chain together with the view.
        mModel.loadUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showUser)
                .flatMap(user -> ensureStoreExists(storeId, user))
                .flatMap(this::fetchWallet)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RepWallet>(errorHandler) {
                    @Override
                    public void onNext(RepWallet repWallet) {
                        onWalletLoaded(repWallet);
                    }

                    // The refresh layout is finished as a success before the wallet is shown, so
                    // the spinner stops even if showWallet is slow.
                    public void onWalletLoaded(RepWallet wallet) {
                        mRootView.getRefreshLayout().finishRefresh();
                        mRootView.showWallet(wallet);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler; the refresh is then
                        // finished with false so the layout ends in its failed state instead of
                        // spinning.
                        super.onError(t);
                        mRootView.getRefreshLayout().finishRefresh(false);
                    }

                });
    }

    private void showUser(NimUser user) throws Exception {
        mRootView.showUser(user);
    }

    /**
     * The user argument is ignored. A null storeId becomes an ApiException error that skips
     * fetchWallet and reaches onError; any other id is emitted unchanged.
     */
    private static ObservableSource<Long> ensureStoreExists(Long storeId, NimUser user)
            throws Exception {
        if (storeId == null) {
            return Observable.error(new ApiException("未找到店铺信息"));
        }
        return Observable.just(storeId);
    }

    /**
     * unwrapResponse is composed here so that this inner stream emits RepWallet values, which is
     * the type the subscriber in loadWallet receives.
     */
    private ObservableSource<RepWallet> fetchWallet(Long storeId) throws Exception {
        return mModel.loadWallet(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse());
    }

}
