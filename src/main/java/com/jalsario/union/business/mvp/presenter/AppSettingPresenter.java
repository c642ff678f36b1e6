/*
 * Presenter for the app settings screen with two actions. clearCache wipes the image, web and NIM
 * SDK storage caches off the main thread. checkUpdate asks the model for version info and shows
 * either an update dialog or an up-to-date message. Both actions show loading on subscribe, hide
 * it on success or error, and end with the view's lifecycle. Both rely on injected fields that
 * onDestroy clears.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.just.agentweb.AgentWebConfig;
import com.jalsario.base.util.file.FileUtil;
import com.jalsario.union.business.app.AppUpdateDialog;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.AppSettingContract;
import com.jalsario.union.business.mvp.model.entity.RepVersion;
import com.netease.nimlib.sdk.NIMClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AppSettingPresenter extends BasePresenter<AppSettingContract.Model, AppSettingContract.View> {
    RxErrorHandler errorHandler;
    Application    application;
    ImageLoader    imageLoader;
    AppManager appManager;

    public AppSettingPresenter(AppSettingContract.Model model, AppSettingContract.View rootView) {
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

    public void clearCache() {
        // Starts from the injected Application as the Context. The first observeOn moves the
        // clearing work in map onto the io scheduler, and the second brings the completion
        // callbacks back to the main thread for the view calls.
        Observable.just(application)
                .observeOn(Schedulers.io())
                .map(this::clearLocalCache)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Context>(errorHandler) {

                    @Override
                    public void onNext(Context value) {
                        handleResult(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears as soon as the chain is subscribed, before any cache is
                        // touched.
                        super.onSubscribe(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden and the completion message shown only here, after the
                        // single emitted Context has gone through.
                        super.onComplete();
                        mRootView.hideLoading();
                        mRootView.showMessage("清理完成");
                    }

                    public void handleResult(Context ctx) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showError(message);
                    }
                });
    }

    // Clears image cache, web cache and the NIM SDK storage directory
    private Context clearLocalCache(Context value) throws Exception {
        // An exception from any of these steps propagates out of map, skips the steps after it and
        // arrives in onError.
        imageLoader.clear(value, ImageConfigImpl.builder().isClearMemory(true).isClearDiskCache(true).build());
        AgentWebConfig.clearDiskCache(value);
        File sdkStorageDirPath = new File(NIMClient.getSdkStorageDirPath());
        FileUtil.deleteFile(sdkStorageDirPath, true);
        // Returning the same Context lets the stream emit it to onNext unchanged.
        return value;
    }

    public void checkUpdate() {
        // The request runs on the io scheduler; unwrapResponse is applied after the switch to the
        // main thread, and its failures arrive in the overridden onError below.
        mModel.checkVersion(1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RepVersion>(errorHandler) {
                    @Override
                    public void onNext(RepVersion value) {
                        handleVersion(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRootView.showLoading();
                    }

                    // Loading is hidden here because onComplete is not overridden. A positive code
                    // such as 3 opens the update dialog on the view's activity cast to
                    // AppCompatActivity, while 0 or below shows the up-to-date message.
                    public void handleVersion(RepVersion repVersion) {
                        mRootView.hideLoading();
                        if (repVersion.getCode() > 0) {
                            AppUpdateDialog.showUpdateDialog((AppCompatActivity) mRootView.getActivity(), repVersion);
                        } else {
                            mRootView.showMessage("当前已是最新版本");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        mRootView.showError(message);
                    }
                });
    }
}
