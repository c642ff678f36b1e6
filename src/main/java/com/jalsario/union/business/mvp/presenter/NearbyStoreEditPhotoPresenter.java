/*
 * Loads and saves a store's images of one type for the photo editing view. loadStoreImages fetches
 * the images and shows them. saveStoreImages runs uploadImages, which uploads new images one at a
 * time with progress and reduces the whole list to one JSON string of file names. It then passes
 * that string to the model in one save call. Network work runs on the io scheduler and view calls
 * on the main thread, and both chains are bound to the view's lifecycle.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.QNCacheGlideUrl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;
import com.jalsario.union.business.mvp.model.entity.StoreImage;
import com.jalsario.union.business.mvp.model.entity.UploadTaskInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NearbyStoreEditPhotoPresenter extends BasePresenter<NearbyStoreEditPhotoContract.Model, NearbyStoreEditPhotoContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Set after construction by NearbyStoreEditPhotoPresenter_MembersInjector; uploadImages needs
     * it to write the JSON, so it must be in place before saveStoreImages runs.
     */
    Gson gson;

    public NearbyStoreEditPhotoPresenter(NearbyStoreEditPhotoContract.Model model, NearbyStoreEditPhotoContract.View rootView) {

        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void loadStoreImages(final long storeId, final int imageType) {
        // Passes 0 and Integer.MAX_VALUE as the first two arguments, so the presenter puts no
        // limit of its own on how many images return; unwrapResponse turns the response into the
        // list, and errors get the default handling through errorHandler.
        mModel.loadStoreImages(0, Integer.MAX_VALUE, storeId, imageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<StoreImage>>unwrapResponse())
                .compose(RxLifecycleUtils.<List<StoreImage>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StoreImage>>(errorHandler) {
                    @Override
                    public void onNext(List<StoreImage> images) {
                        mRootView.showStoreImages(images);
                    }
                });
    }

    public void saveStoreImages(final long storeId, final int imageType, @NonNull List<StoreImage> images) {
        String targetKeyPath;
        // Type 1 selects the environment key path and type 2 the commodity key path for uploads;
        // the same imageType also goes to the save call.
        if (imageType == 1) {
            targetKeyPath = UploadTaskInfo.NEARBY_STORE_ENVIRONMENT;
        } else if (imageType == 2) {
            targetKeyPath = UploadTaskInfo.NEARBY_STORE_COMMODITY;
        } else {
            targetKeyPath = "";
        }

        // uploadImages emits one JSON string only after every image is done, so flatMap makes
        // exactly one save call; a failed upload skips the save and reaches onError.
        uploadImages(targetKeyPath, images)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(key -> mModel.saveStoreImages(storeId, imageType, key))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        mRootView.hideLoading();
                        mRootView.setChangesSaved(true);
                        mRootView.showMessage("保存成功");
                    }

                    // Overrides the default handling: the message comes from
                    // ResponseErrorListenerImpl and goes straight to the view, not to
                    // errorHandler, and loading is hidden on either outcome.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        String msg = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showError(msg);
                    }
                });
    }

    // Uploads the images that have no id yet and emits the JSON list of all image file names.
    private Observable<String> uploadImages(@NonNull final String keyPath, @NonNull List<StoreImage> images) {
        // One progress record per save, shared by every upload callback of this call.
        final UploadTaskInfo taskInfo = new UploadTaskInfo();
        // concatMap runs uploads one at a time in list order, so the progress count advances in
        // step and the file names keep the images' order.
        return Observable.fromIterable(images)
                .concatMap(new Function<StoreImage, ObservableSource<? extends StoreImage>>() {
                    @Override
                    public ObservableSource<? extends StoreImage> apply(StoreImage image) throws Exception {
                        if (image.getImageId() == null) {
                            return mModel.uploadImage(
                                    image.getOriginalImageUrl(),
                                    keyPath,
                                    (key, percent) -> onUploadProgress(taskInfo, key, percent)
                            ).map(new Function<UploadFile, StoreImage>() {
                                @Override
                                public StoreImage apply(UploadFile file) throws Exception {
                                    // Changes the caller's StoreImage in place, even if the later
                                    // save fails: a non-null id of 0 means a repeated save sends
                                    // it again without uploading, and both URLs now point at the
                                    // uploaded file.
                                    image.setImageId(0L);
                                    image.setOriginalImageUrl(file.getUrl());
                                    image.setThumbImageUrl(file.getUrl());
                                    return image;
                                }
                            });
                        } else {
                            return Observable.just(image);
                        }
                    }

                    private void onUploadProgress(final UploadTaskInfo taskInfo, String key, double percent) {
                        // Counts a new image whenever a non-empty key differs from the last one;
                        // callbacks with keys k1, k1, k2 raise lastNo at the first k1 and again at
                        // k2, so repeated progress for one file keeps its number, and an empty key
                        // just repeats the current number.
                        if (!TextUtils.isEmpty(key) && !TextUtils.equals(key, taskInfo.lastKey)) {
                            taskInfo.lastKey = key;
                            taskInfo.lastNo += 1;
                        }

                        mRootView.showUploadProgress("正在上传第" + taskInfo.lastNo + "张图片");
                    }
                }).map(new Function<StoreImage, String>() {
                    @Override
                    public String apply(StoreImage image) throws Exception {
                        return QNCacheGlideUrl.fileNameFromUrl(image.getOriginalImageUrl());
                    }
                })
                .toList().toObservable()
                .map(new Function<List<String>, String>() {
                    @Override
                    public String apply(List<String> keys) throws Exception {
                        return gson.toJson(keys);
                    }
                });
    }
}
