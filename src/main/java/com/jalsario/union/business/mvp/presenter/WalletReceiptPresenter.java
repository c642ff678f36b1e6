/*
 * Loads receipt data for a store through the model and turns it into a QR code with the current
 * user's avatar drawn in its centre. The QR content and the bitmap then go to the view. In
 * requestReceipt one Object[] travels through an RxJava chain. pair[0] stays the QR content
 * String, while pair[1] starts as the avatar URL from fetchAvatar, becomes a Drawable in
 * loadAvatar and ends as the QR Bitmap from generateQrCode. onDestroy clears the injected fields,
 * and loadAvatar reads imageLoader.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.request.FutureTarget;
import com.google.zxing.EncodeHintType;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.base.util.BitmapUtil;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.WalletReceiptContract;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;
import com.jalsario.union.business.mvp.model.entity.user.UserHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WalletReceiptPresenter extends BasePresenter<WalletReceiptContract.Model, WalletReceiptContract.View> {
    /**
     * Package-private so WalletReceiptPresenter_MembersInjector can assign them after
     * construction. They are null inside the constructor and again after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletReceiptPresenter(WalletReceiptContract.Model model, WalletReceiptContract.View rootView) {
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
     * The unwrapped response is handed to createAvatarSource as a String, which becomes the QR
     * content. subscribeOn(io) starts the model call off the main thread. Encoding is moved to a
     * computation thread, and display to the main thread.
     */
    public void requestReceipt(final long storeId) {
        mModel.loadReceipt(storeId)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.unwrapResponse())
                .flatMap(receipt -> createAvatarSource(receipt))
                .map(pair -> loadAvatar(pair))
                .observeOn(Schedulers.computation())
                .map(pair -> generateQrCode(pair))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<Object[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRootView.showProgress();
                    }

                    @Override
                    public void onNext(Object[] pair) {
                        displayReceipt(pair);
                    }

                    // onError and onComplete both hide the progress because either one can end the
                    // stream. The message comes from ResponseErrorListenerImpl, and this includes
                    // the bare RuntimeExceptions raised in fetchAvatar.
                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = ResponseErrorListenerImpl.getErrorMessage(e);
                        mRootView.hideProgress();
                        mRootView.showError(errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideProgress();
                    }

                    private void displayReceipt(Object[] pair) {
                        mRootView.showReceipt(pair[0].toString(), (Bitmap) pair[1]);
                    }
                });
    }

    /**
     * Turns the callback-based lookup into an Observable that emits one {qrContent, avatar} array and
     * completes.
     */
    private ObservableSource<Object[]> createAvatarSource(String qrContent) throws Exception {
        // Each subscription calls fetchAvatar once and gives the emitter to the user-info
        // callback, so the callback decides when the stream emits or fails.
        return Observable.create(emitter -> fetchAvatar(qrContent, emitter));
    }

    private void fetchAvatar(final String qrContent, final ObservableEmitter<Object[]> emitter) throws Exception {
        UserHelper.getUserInfoExt(new RequestCallback<NimUser>() {
            @Override
            public void onSuccess(NimUser param) {
                emitAvatar(param);
            }

            private void emitAvatar(NimUser nimUser) {
                NimUserInfo nimUserInfo = nimUser.getNimUserInfo();
                // Missing user info becomes an error, so loadAvatar is never handed an array
                // without an avatar URL.
                if (nimUserInfo == null) {
                    emitter.tryOnError(new RuntimeException());
                    return;
                }
                // Emits a single array and completes, so the flatMap yields one item per receipt.
                emitter.onNext(new Object[]{qrContent, nimUserInfo.getAvatar()});
                emitter.onComplete();
            }

            @Override
            public void onFailed(int code) {
                emitter.tryOnError(new RuntimeException());
            }

            @Override
            public void onException(Throwable exception) {
                emitter.tryOnError(exception);
            }
        });
    }

    /**
     * Blocks on target.get() until the image loader delivers a Drawable for a 44 dp square. A
     * failed load is thrown from get() and reaches onError.
     */
    private Object[] loadAvatar(Object[] pair) throws Exception {
        Activity context = mRootView.getActivity();
        final int avatarSize = ArmsUtils.dip2px(context, 44.0F);
        FutureTarget<Drawable> target = imageLoader.request(context,
                ImageConfigImpl.builder().url(pair[1].toString()).build())
                .submit(avatarSize, avatarSize);

        pair[1] = target.get();
        return pair;
    }

    private Object[] generateQrCode(Object[] pair) throws Exception {
        Activity context = mRootView.getActivity();
        final int size = ArmsUtils.dip2px(context, 186.0F);
        final int borderWidth = ArmsUtils.dip2px(context, 2.0F);
        final Bitmap center = BitmapUtil.toBitmapWithBorder((Drawable) pair[1], borderWidth);
        // HINTS is a static map that WalletReceiptStickerPresenter also writes, with a margin of
        // 1. It is therefore reset to 0 right before each encode here.
        QRCodeEncoder.HINTS.put(EncodeHintType.MARGIN, 0);
        // Encodes pair[0] as black modules on white in a 186 dp square, with the avatar in the
        // middle inside a 2 dp border. The bitmap replaces the Drawable in pair[1].
        pair[1] = QRCodeEncoder.syncEncodeQRCode(pair[0].toString(), size, Color.BLACK, Color.WHITE, center);
        return pair;
    }
}
