/*
 * Drives the commodity edit screen. saveCommodity uploads local goods images and then detail
 * images, replaces both lists with the returned keys and submits the commodity. It then routes to
 * a success page for a new item, or closes the screen for an edited one. loadGoodsExample fetches
 * an existing commodity to fill the form, but only when both a goods id and an example id exist. A
 * separate UploadTaskInfo per image list turns changes of upload key into an image number for the
 * loading message. Add and update events are posted on the event bus.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.QNCacheGlideUrl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditContract;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.model.entity.RepGoodsExample;
import com.jalsario.union.business.mvp.model.entity.UploadTaskInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NearbyStoreCommodityEditPresenter
        extends BasePresenter<NearbyStoreCommodityEditContract.Model, NearbyStoreCommodityEditContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NearbyStoreCommodityEditPresenter(NearbyStoreCommodityEditContract.Model model, NearbyStoreCommodityEditContract.View rootView) {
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
     * commodity is changed in place: its image lists are replaced by uploaded keys and, for a new
     * item, its goods id is set from the reply. A null goods id marks a new item; a non-null one
     * marks an edit.
     */
    public void saveCommodity(long storeId, @NonNull Commodity commodity) {
        // The source emits a single item, so goods images finish before detail images start and
        // both finish before submitCommodity runs. Uploads and the submit run on io, and only the
        // message update and the result handling switch to the main thread. A failed upload ends
        // the chain before anything is submitted.
        Observable.just(commodity)
                .observeOn(Schedulers.io())
                .flatMap(this::uploadGoodsImages)
                .observeOn(Schedulers.io())
                .flatMap(this::uploadDetailsImages)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showSubmitting)
                .observeOn(Schedulers.io())
                .flatMap(item -> submitCommodity(storeId, item))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    // The loading view appears as soon as the chain is subscribed, before the
                    // first upload starts.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(String id) {
                        onSubmitted(id);
                    }

                    // result is the id string returned by the submit. For a new item it is parsed
                    // with Long.valueOf, so it must be numeric.
                    public void onSubmitted(String result) {
                        if (commodity.getGoodsId() == null) {
                            mRootView.showSuccess("发布成功");
                            commodity.setGoodsId(Long.valueOf(result));
                            // Posted after the id is set, so listeners receive the commodity with
                            // its new id and uploaded image keys.
                            EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_ADD", commodity);
                            // The edit screen finishes only in onArrival, after the success page
                            // has been reached; the store id and the commodity travel in the "ID"
                            // and "DATA" extras.
                            ARouter.getInstance().build("/nearby_store/commodity/edit/succeed")
                                    .withLong("ID", storeId)
                                    .withSerializable("DATA", commodity)
                                    .navigation(mRootView.getActivity(), new NavCallback() {
                                        @Override
                                        public void onArrival(Postcard postcard) {
                                            mRootView.finish();
                                        }
                                    });
                        } else {
                            // Edit path: there is no navigation, and the update event is posted
                            // before the screen closes.
                            mRootView.showSuccess("编辑成功");
                            EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_UPDATE", commodity);
                            mRootView.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showError(message);
                    }
                });
    }

    /**
     * The argument is unused; the method only changes the loading text once both upload stages are
     * done.
     */
    private void showSubmitting(Commodity it) throws Exception {
        mRootView.updateLoadingMessage("提交数据中，请稍候...");
    }

    /**
     * Returns an untyped ObservableSource; the later unwrapResponse step in saveCommodity yields
     * the String id that its subscriber expects.
     */
    private ObservableSource submitCommodity(long storeId, Commodity commodity) throws Exception {
        return mModel.updateCommodity(storeId, commodity);
    }

    /**
     * Returns without loading and without any view call unless the commodity has a goods id, a
     * goods example and that example's id; for example, a new commodity with a null goods id
     * returns at once.
     */
    public void loadGoodsExample(long storeId, @NonNull Commodity commodity) {
        Long goodsId = commodity.getGoodsId();
        RepGoodsExample repGoodsExample = commodity.getRepGoodsExample();
        Long goodsExampleId = repGoodsExample == null ? null : repGoodsExample.getGoodsExampleId();
        if (goodsId == null || goodsExampleId == null) {
            return;
        }
        mModel.loadCommodity(storeId, goodsId, goodsExampleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Commodity>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(Commodity commodity) {
                        onCommodityLoaded(commodity);
                    }

                    // Loading is hidden before the commodity is shown, and onError hides it too,
                    // so the loading view closes on either outcome.
                    public void onCommodityLoaded(Commodity commodity) {
                        mRootView.hideLoading();
                        mRootView.showCommodity(commodity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showError(message);
                    }
                });
    }

    /**
     * A null or empty list returns the commodity unchanged. Otherwise concatMap handles one image
     * at a time in list order, so the key list from toList keeps the original positions: [local A,
     * URL B, local C] becomes [key of A, file name of B, key of C]. One UploadTaskInfo is shared
     * across the whole list.
     */
    private Observable<Commodity> uploadGoodsImages(@NonNull Commodity commodity) {
        ArrayList<String> images = commodity.getGoodsImages();
        if (images == null || images.isEmpty()) {
            return Observable.just(commodity);
        }
        UploadTaskInfo info = new UploadTaskInfo();
        return Observable.fromIterable(commodity.getGoodsImages())
                .concatMap(s -> uploadGoodsImage(info, s))
                .map(UploadFile::getData)
                .toList()
                .map(keys -> withGoodsImages(commodity, keys))
                .toObservable();
    }

    private ObservableSource<UploadFile<String>> uploadGoodsImage(UploadTaskInfo info, String raw) throws Exception {
        // Network URLs are not uploaded again. They only go through QNCacheGlideUrl.fileNameFromUrl and keep
        // their position in the list.
        if (URLUtil.isNetworkUrl(raw)) {
            UploadFile holder = new UploadFile<String>();
            holder.setData(QNCacheGlideUrl.fileNameFromUrl(raw));
            return Observable.just(holder);
        } else {
            // The progress callback fires many times for each file; onGoodsImageProgress tells the
            // files apart by the key it is given.
            return mModel.uploadImage(raw, UploadTaskInfo.COMMODITY, (lastKey, percent) -> onGoodsImageProgress(info, lastKey, percent));
        }
    }

    /**
     * percent is ignored. Network URLs never reach this callback, so lastNo counts only the files
     * actually uploaded, not their positions in the list, and repeated calls with the same key
     * keep the same number.
     */
    private void onGoodsImageProgress(UploadTaskInfo info, String lastKey, double percent) {
        // a new key means the next image has started uploading
        if (TextUtils.isEmpty(info.lastKey) || !info.lastKey.equals(lastKey)) {
            info.lastKey = lastKey;
            info.lastNo += 1;
        }
        mRootView.updateLoadingMessage("正在上传第" + info.lastNo + "张商品图片");
    }

    /**
     * Replaces the goods image list with a new ArrayList of the keys and returns the same
     * Commodity object, so later stages keep working on the caller's instance.
     */
    private static Commodity withGoodsImages(@NonNull Commodity commodity, List keys) throws Exception {
        commodity.setGoodsImages(new ArrayList<>(keys));
        return commodity;
    }

    /**
     * Same steps as uploadGoodsImages, applied to the detail images; it uses its own
     * UploadTaskInfo, so detail images are counted apart from goods images.
     */
    private Observable<Commodity> uploadDetailsImages(@NonNull Commodity commodity) {
        ArrayList<String> images = commodity.getDetailsImages();
        if (images == null || images.isEmpty()) {
            return Observable.just(commodity);
        }
        UploadTaskInfo info = new UploadTaskInfo();
        return Observable.fromIterable(images)
                .concatMap(s -> uploadDetailsImage(info, s))
                .map(UploadFile::getData)
                .toList()
                .map(keys -> withDetailsImages(commodity, keys))
                .toObservable();
    }

    /**
     * Same URL rule as uploadGoodsImage; only the upload category COMMODITY_DETAIL and the
     * progress handler differ.
     */
    private ObservableSource<UploadFile<String>> uploadDetailsImage(UploadTaskInfo info, String raw) throws Exception {
        if (URLUtil.isNetworkUrl(raw)) {
            UploadFile holder = new UploadFile<String>();
            holder.setData(QNCacheGlideUrl.fileNameFromUrl(raw));
            return Observable.just(holder);
        } else {
            return mModel.uploadImage(raw, UploadTaskInfo.COMMODITY_DETAIL, (lastKey, percent) -> onDetailsImageProgress(info, lastKey, percent));
        }
    }

    /**
     * Same key-change counting as onGoodsImageProgress, shown with the detail-image message.
     */
    private void onDetailsImageProgress(UploadTaskInfo info, String lastKey, double percent) {
        // a new key means the next image has started uploading
        if (TextUtils.isEmpty(info.lastKey) || !info.lastKey.equals(lastKey)) {
            info.lastKey = lastKey;
            info.lastNo += 1;
        }
        mRootView.updateLoadingMessage("正在上传第" + info.lastNo + "张商品详情图片");
    }

    /**
     * Swaps in the uploaded detail keys in place and returns the same object for the submit step.
     */
    private static Commodity withDetailsImages(@NonNull Commodity commodity, List keys) throws Exception {
        commodity.setDetailsImages(new ArrayList<>(keys));
        return commodity;
    }
}
