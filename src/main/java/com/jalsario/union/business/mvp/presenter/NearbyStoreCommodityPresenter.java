/*
 * Drives the store commodity list screen: it loads and searches pages, changes shelf status and
 * deletes items one at a time or in batches. Every operation builds the same RxJava chain: the
 * model call runs on the io scheduler, results arrive on the main thread, the response is
 * unwrapped, and the subscription is tied to the view's lifecycle before an ErrorHandleSubscriber
 * built from errorHandler receives it. After a successful change, the passed Commodity objects are
 * updated in place and broadcast through EventBusManager under string tags. Batch calls serialise
 * goods ids with gson, and the disposable field tracks the one search allowed in flight.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;
import com.jalsario.union.business.mvp.model.entity.Commodity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NearbyStoreCommodityPresenter extends BasePresenter<NearbyStoreCommodityContract.Model, NearbyStoreCommodityContract.View> {
    /**
     * These are set by NearbyStoreCommodityPresenter_MembersInjector after the constructor runs.
     * onDestroy nulls the first four of them but leaves gson set.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Serialises the collected goods ids into the JSON string that updateCommodityStatusBatch and
     * deleteCommodities send, so it must be injected before either runs.
     */
    Gson gson;

    /**
     * Holds the search currently in flight, or null when there is none. searchCommodities'
     * onSubscribe replaces it, and both doFinally and disposePending clear it.
     */
    private Disposable disposable;

    public NearbyStoreCommodityPresenter(NearbyStoreCommodityContract.Model model, NearbyStoreCommodityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the references to the injected app-wide objects are
     * dropped so the presenter stops holding them once the view is gone.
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
     * pageNo 0 replaces the list with the returned rows; any other value appends them.
     */
    public void loadCommodities(long pageNo, long storeId, int status) {
        // 15 items per page
        mModel.loadCommodities(pageNo, 15L, storeId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Commodity>>(errorHandler) {
                    // compose(RxUtils.unwrapResponse()) sits between the model and this
                    // subscriber, so what arrives here is the List<Commodity> that transformer
                    // produces.
                    @Override
                    public void onNext(List<Commodity> commodities) {
                        displayCommodities(commodities);
                    }

                    // pageNo is the captured method argument, so each subscriber remembers which
                    // page it asked for. Example: page 0 returns 15 rows and the list shows 15;
                    // page 1 then returns 7 rows, they are appended, and the list shows 22.
                    public void displayCommodities(List<Commodity> commodities) {
                        if (pageNo == 0L) {
                            mRootView.setListData(commodities);
                        } else {
                            mRootView.appendListData(commodities);
                        }
                    }

                    // Overriding onError without calling super sends failures to
                    // RxUtils.handleError with the view instead of through the subscriber's
                    // default handling.
                    @Override
                    public void onError(Throwable t) {
                        RxUtils.handleError(mRootView, t);
                    }
                });
    }

    /**
     * Changes one commodity's shelf status on the server. The commodity object is changed only
     * inside the success handler, so a failed call leaves its local status as it was.
     */
    public void updateCommodityStatus(long storeId, @NonNull Commodity commodity, int status) {
        mModel.updateCommodityStatus(storeId, commodity.getGoodsId(), status)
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
                        // super runs first so the base subscriber still receives the disposable,
                        // and then the dialog appears before any reply can arrive.
                        super.onSubscribe(d);
                        mRootView.showLoadingDialog();
                    }

                    // The response string s is never read; success alone triggers the update.
                    // Status 0 posts NEARBY_STORE_COMMODITY_PUT_DOWN and 1 posts
                    // NEARBY_STORE_COMMODITY_PUT_UP. Any other value, for example 2, still sets
                    // the local status but posts nothing.
                    public void handleStatusUpdated(String s) {
                        mRootView.showSuccessMessage("操作成功");

                        commodity.setStatus(status);
                        String eventName = null;
                        if (status == 0) {
                            eventName = "NEARBY_STORE_COMMODITY_PUT_DOWN";
                        } else if (status == 1) {
                            eventName = "NEARBY_STORE_COMMODITY_PUT_UP";
                        }
                        if (eventName != null) {
                            // Lists.newArrayList wraps the single commodity so that listeners get
                            // a List, the same shape the batch path posts.
                            EventBusManager.getInstance().post(eventName, Lists.newArrayList(commodity));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is shown as the message ResponseErrorListenerImpl builds,
                        // and commodity's status stays unchanged.
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showErrorMessage(message);
                    }
                });
    }

    /**
     * A null or empty selection never reaches the server and only shows a prompt. isAll and type
     * are passed on to the model unchanged.
     */
    public void updateCommodityStatusBatch(long storeId, @Nullable List<Commodity> commodities, int status, int isAll, int type) {
        if (commodities != null && !commodities.isEmpty()) {
            // Maps the selection, in order, to goods ids on the io scheduler and collects them
            // into one list. For example, three selected commodities become a single three-element
            // list, which gson then turns into one JSON array string for a single request.
            Observable.fromIterable(commodities)
                    .subscribeOn(Schedulers.io())
                    .map(Commodity::getGoodsId)
                    .toList()
                    .toObservable()
                    .observeOn(Schedulers.io())
                    .flatMap(list -> {
                        // toList emits exactly one list, so this flatMap runs once and issues one
                        // batch request.
                        return mModel.updateCommodityStatusBatch(storeId, gson.toJson(list), status, isAll, type);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.unwrapResponse())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                        @Override
                        public void onNext(String s) {
                            handleBatchUpdated(s);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            mRootView.showLoadingDialog();
                        }

                        // Every selected commodity is updated after success, so the caller's
                        // objects match the status the server accepted.
                        public void handleBatchUpdated(String s) {
                            mRootView.showSuccessMessage("操作成功");

                            for (Commodity c : commodities) {
                                c.setStatus(status);
                            }

                            String eventName = null;
                            if (status == 0) {
                                eventName = "NEARBY_STORE_COMMODITY_PUT_DOWN";
                            } else if (status == 1) {
                                eventName = "NEARBY_STORE_COMMODITY_PUT_UP";
                            }

                            if (eventName != null) {
                                // Edit mode is switched off before the status event is posted, and
                                // both posts happen only when status is 0 or 1. Listeners get a
                                // new ArrayList copy, so later changes to the caller's list do not
                                // change what was posted.
                                EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_EDIT_MODE", false);
                                EventBusManager.getInstance().post(eventName, new ArrayList(commodities));
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            String message = ResponseErrorListenerImpl.getErrorMessage(t);
                            mRootView.showErrorMessage(message);
                        }
                    });
        } else {
            // The prompt asks the user to select goods and is shown instead of sending any
            // request.
            mRootView.showMessage("请选择商品~");
        }
    }

    /**
     * Removes one commodity on the server. On success it posts NEARBY_STORE_COMMODITY_DELETE with
     * the commodity wrapped in a list; this presenter does not edit the view's list itself.
     */
    public void deleteCommodity(long storeId, @NonNull Commodity commodity) {
        mModel.removeCommodity(storeId, commodity.getGoodsId())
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
                        mRootView.showSuccessMessage("操作成功");

                        EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_DELETE", Lists.newArrayList(commodity));
                    }

                    @Override
                    public void onError(Throwable t) {
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showErrorMessage(message);
                    }
                });
    }

    /**
     * Uses the same id-collecting pipeline as updateCommodityStatusBatch but sends the JSON array
     * to deleteCommodities. A null or empty list shows the select prompt and sends nothing.
     */
    public void deleteCommodities(long storeId, List<Commodity> commodities, int isAll, int type) {
        if (commodities != null && !commodities.isEmpty()) {
            Observable.fromIterable(commodities)
                    .subscribeOn(Schedulers.io())
                    .map(Commodity::getGoodsId)
                    .toList()
                    .toObservable()
                    .observeOn(Schedulers.io())
                    .flatMap(ids -> {
                        return mModel.deleteCommodities(storeId, gson.toJson(ids), isAll, type);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.unwrapResponse())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                        @Override
                        public void onNext(String s) {
                            handleBatchDeleted(s);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            mRootView.showLoadingDialog();
                        }

                        public void handleBatchDeleted(String s) {
                            mRootView.showSuccessMessage("操作成功");

                            // Unlike the status batch, this path always closes edit mode, and it
                            // does so before posting the delete event with a copy of the
                            // selection.
                            EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_EDIT_MODE", false);
                            EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_DELETE", new ArrayList(commodities));
                        }

                        @Override
                        public void onError(Throwable t) {
                            String message = ResponseErrorListenerImpl.getErrorMessage(t);
                            mRootView.showErrorMessage(message);
                        }
                    });
        } else {
            mRootView.showMessage("请选择商品~");
        }
    }

    /**
     * Same paging rule as loadCommodities: pageNo 0 replaces the list, any other value appends.
     * Starting a search cancels the one still running.
     */
    public void searchCommodities(long pageNo, long storeId, String keywords) {
        // 15 items per page
        mModel.searchCommodities(pageNo, 15L, storeId, keywords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on dispose, and it nulls the
                    // field, so a later disposePending finds nothing to cancel.
                    clearDisposable();
                })
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Commodity>>(errorHandler) {
                    // This subscriber has no onError override, so failures take
                    // ErrorHandleSubscriber's default path with errorHandler rather than
                    // RxUtils.handleError.
                    @Override
                    public void onNext(List<Commodity> commodities) {
                        displayCommodities(commodities);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // cancel the previous search so only the latest one delivers results
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        // The new handle is assigned after the old one is disposed, because
                        // disposing runs the old chain's doFinally, which sets disposable to null.
                        // Trace: search A is running and search B subscribes; A is disposed, A's
                        // doFinally nulls the field, and then the field becomes B. Assigning B
                        // first would let A's doFinally wipe it.
                        disposable = d;
                    }

                    // pageNo is captured per call, so with the 15-row page size, page 0 resets the
                    // list and later pages add their rows at the end.
                    public void displayCommodities(List<Commodity> commodities) {
                        if (pageNo == 0L) {
                            mRootView.setListData(commodities);
                        } else {
                            mRootView.appendListData(commodities);
                        }
                    }
                });
    }

    /**
     * It declares throws Exception so it can be called from the doFinally Action lambda. It only
     * drops the reference and does not dispose anything.
     */
    private void clearDisposable() throws Exception {
        disposable = null;
    }

    /**
     * Cancels the running search, if there is one. Because the field is nulled, a second call does
     * nothing.
     */
    public void disposePending() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
