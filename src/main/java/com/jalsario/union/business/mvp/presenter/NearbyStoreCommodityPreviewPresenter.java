/*
 * Drives the single-commodity preview screen: it fetches the preview, changes the commodity's
 * shelf status and deletes it. Each call runs the model request on the io scheduler, delivers on
 * the main thread, unwraps the response and ties the subscription to the view's lifecycle. The
 * loading dialog is shown in onSubscribe and hidden explicitly in both the success and the error
 * handlers. Status changes and deletes update the passed Commodity and broadcast it through
 * EventBusManager with the same event names the list presenter uses.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.common.collect.Lists;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityPreviewContract;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCommodityPreview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NearbyStoreCommodityPreviewPresenter extends BasePresenter<NearbyStoreCommodityPreviewContract.Model, NearbyStoreCommodityPreviewContract.View> {
    /**
     * These are set after construction, and onDestroy sets all four back to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NearbyStoreCommodityPreviewPresenter(NearbyStoreCommodityPreviewContract.Model model, NearbyStoreCommodityPreviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the references are dropped so the presenter stops holding
     * app-wide objects once the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Only the commodity's goods id is sent; no other part of the object is read.
     */
    public void loadPreview(long storeId, @NonNull Commodity commodity) {
        mModel.loadCommodityPreview(storeId, commodity.getGoodsId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NearbyStoreCommodityPreview>(errorHandler) {
                    @Override
                    public void onNext(NearbyStoreCommodityPreview nearbyStoreCommodityPreview) {
                        displayPreview(nearbyStoreCommodityPreview);
                    }

                    // The dialog appears as soon as the request is subscribed, and both
                    // displayPreview and onError hide it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRootView.showLoadingDialog();
                    }

                    // The dialog is hidden first, then the view renders the preview object exactly
                    // as it was received.
                    public void displayPreview(NearbyStoreCommodityPreview nearbyStoreCommodityPreview) {
                        mRootView.hideLoadingDialog();
                        mRootView.showCommodityPreview(nearbyStoreCommodityPreview);
                    }

                    // Overridden without calling super, so the view shows the error itself instead
                    // of the subscriber's default handling; the dialog is hidden before the
                    // message appears.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoadingDialog();
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showErrorMessage(message);
                    }
                });
    }

    /**
     * The parameter order differs from the list presenter, with status before commodity, and this
     * method calls the model's changeCommodityStatus.
     */
    public void updateCommodityStatus(long storeId, int status, @NonNull Commodity commodity) {
        mModel.changeCommodityStatus(storeId, commodity.getGoodsId(), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String s) {
                        handleStatusUpdated(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRootView.showLoadingDialog();
                    }

                    // Unlike the list presenter, no success message is shown here, and the
                    // response string is ignored. Status 0 posts PUT_DOWN and 1 posts PUT_UP; any
                    // other value changes the local commodity without posting an event.
                    public void handleStatusUpdated(String s) {
                        mRootView.hideLoadingDialog();

                        commodity.setStatus(status);
                        String eventName = null;
                        if (status == 0) {
                            eventName = "NEARBY_STORE_COMMODITY_PUT_DOWN";
                        } else if (status == 1) {
                            eventName = "NEARBY_STORE_COMMODITY_PUT_UP";
                        }
                        if (eventName != null) {
                            // The commodity is wrapped in a one-element list to match the shape
                            // that batch events use.
                            EventBusManager.getInstance().post(eventName, Lists.newArrayList(commodity));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoadingDialog();
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showErrorMessage(message);
                    }
                });
    }

    /**
     * On success the commodity is posted under NEARBY_STORE_COMMODITY_DELETE. Beyond closing the
     * dialog, the view is told nothing, and listeners of that event do the removal.
     */
    public void deleteCommodity(long storeId, @NonNull Commodity commodity) {
        mModel.deleteCommodity(storeId, commodity.getGoodsId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String s) {
                        handleDeleteSucceeded(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRootView.showLoadingDialog();
                    }

                    public void handleDeleteSucceeded(String s) {
                        mRootView.hideLoadingDialog();
                        EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_DELETE", Lists.newArrayList(commodity));
                    }

                    // On failure the commodity stays untouched and the view shows the message that
                    // ResponseErrorListenerImpl builds.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoadingDialog();
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showErrorMessage(message);
                    }
                });
    }

}
