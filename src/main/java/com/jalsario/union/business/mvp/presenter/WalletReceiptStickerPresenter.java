/*
 * Serves a receipt sticker screen with three independent actions. loadUserName shows the current
 * user's name through a user-info callback. generateSticker fetches the avatar URL, loads the
 * image and encodes the given QR content with the avatar in its centre. saveSticker renders a view
 * to a bitmap, writes it as a JPEG, registers it with the gallery and reports success. Work moves
 * between IO, computation and main threads, and the generateSticker and saveSticker chains are
 * bound to the view's lifecycle. The injected imageLoader and application fields are read by
 * loadAvatar and by the save step, and onDestroy nulls them.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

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
import com.jalsario.base.util.GalleryUtils;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.mvp.contract.WalletReceiptStickerContract;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;
import com.jalsario.union.business.mvp.model.entity.user.UserHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Shows the user's name, builds a QR sticker for the QR content with the avatar in its centre, and
 * saves a rendered view as a JPEG in the public Pictures directory.
 */
public class WalletReceiptStickerPresenter extends BasePresenter<WalletReceiptStickerContract.Model, WalletReceiptStickerContract.View> {
    /**
     * Package-private so WalletReceiptStickerPresenter_MembersInjector can set them once
     * construction is done. They are null before injection and after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletReceiptStickerPresenter(WalletReceiptStickerContract.Model model, WalletReceiptStickerContract.View rootView) {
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
     * Not an Rx chain, so it has no progress indicator and no lifecycle binding. The callback
     * calls the view directly whenever the lookup returns.
     */
    public void loadUserName() {
        UserHelper.getUserInfoExt(new RequestCallback<NimUser>() {

            @Override
            public void onSuccess(NimUser param) {
                showUserName(param);
            }

            private void showUserName(NimUser nimUser) {
                NimUserInfo nimUserInfo = nimUser.getNimUserInfo();
                // Missing user info is passed on as a null name instead of an error.
                mRootView.showMessage(nimUserInfo == null ? null : nimUserInfo.getName());
            }

            @Override
            public void onFailed(int code) {
                // Failure codes and exceptions are both reduced to the same fixed error text, and
                // the code or cause is discarded.
                mRootView.showError("读取用户信息时出错");
            }

            @Override
            public void onException(Throwable exception) {
                mRootView.showError("读取用户信息时出错");
            }
        });
    }

    /**
     * Unlike WalletReceiptPresenter, nothing is loaded from the model: the QR content itself becomes
     * pair[0] and is what the QR code encodes.
     */
    public void generateSticker(final String qrContent) {
        // observeOn(io) moves the avatar lookup and image load off the caller's thread. Encoding
        // then runs on a computation thread, and the result reaches the view on the main thread.
        Observable.just(qrContent)
                .observeOn(Schedulers.io())
                .flatMap(s -> createAvatarSource(s))
                .map(pair -> loadAvatar(pair))
                .observeOn(Schedulers.computation())
                .map(pair -> generateQrCode(pair))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mRootView.showProgress();
                    }

                    @Override
                    public void onNext(@NonNull Bitmap sticker) {
                        showSticker(sticker);
                    }

                    // Hides progress before showing the error, because onComplete will not follow
                    // an error.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        String errorMessage = ResponseErrorListenerImpl.getErrorMessage(e);
                        mRootView.hideProgress();
                        mRootView.showError(errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideProgress();
                    }

                    private void showSticker(Bitmap sticker) {
                        mRootView.showSticker(sticker);
                    }
                });
    }

    /**
     * Creates a fresh Observable for each subscription, and the callback in fetchAvatar drives its
     * single emission.
     */
    private ObservableSource<Object[]> createAvatarSource(String qrContent) throws Exception {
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
                // Without user info there is no avatar URL, so the stream fails here and
                // loadAvatar never runs.
                if (nimUserInfo == null) {
                    emitter.tryOnError(new RuntimeException());
                    return;
                }
                // The array starts as {qrContent, avatar URL}. loadAvatar later swaps the URL for
                // a Drawable, and onComplete lets the flatMap finish after this one item.
                emitter.onNext(new Object[]{qrContent, nimUserInfo.getAvatar()});
                emitter.onComplete();
            }

            @Override
            public void onFailed(int code) {
                // The int failure code is dropped, and only a plain RuntimeException reaches
                // onError.
                emitter.tryOnError(new RuntimeException());
            }

            @Override
            public void onException(Throwable exception) {
                emitter.tryOnError(exception);
            }
        });
    }

    /**
     * Waits on target.get() until the image loader returns a Drawable for a 44 dp square, and
     * throws into onError if the load fails. pair[1] is overwritten in place.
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

    /**
     * Returns the Bitmap itself instead of the array.
     */
    private Bitmap generateQrCode(Object[] pair) throws Exception {
        Activity context = mRootView.getActivity();
        final int size = ArmsUtils.dip2px(context, 186.0F);
        final int borderWidth = ArmsUtils.dip2px(context, 2.0F);
        // The avatar is given a 2 dp border before it is placed in the centre of the QR code.
        final Bitmap center = BitmapUtil.toBitmapWithBorder((Drawable) pair[1], borderWidth);
        // The static HINTS map is shared with WalletReceiptPresenter, which sets the margin to 0,
        // so the margin is set to 1 just before this encode.
        QRCodeEncoder.HINTS.put(EncodeHintType.MARGIN, 1);
        return QRCodeEncoder.syncEncodeQRCode(pair[0].toString(), size, Color.BLACK, Color.WHITE, center);
    }

    /**
     * The view is drawn on the main thread because Android views must be accessed there. The JPEG
     * is written on an IO thread, and the result returns to the main thread to update the gallery
     * and the view.
     */
    public void saveSticker(@NonNull final ViewGroup stickerParentView) {
        Single.just(stickerParentView)
                .observeOn(AndroidSchedulers.mainThread())
                .map(viewGroup -> captureView(viewGroup))
                .observeOn(Schedulers.io())
                .map(bitmap -> saveBitmapToFile(bitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull File file) {
                        saveToGallery(file);
                    }

                    // Errors only hide the loading indicator, and no message is shown.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.hideLoading();
                    }

                    // Uses the injected application as the context for the gallery update. Success
                    // is reported only after that call returns.
                    private void saveToGallery(File file) {
                        GalleryUtils.addToGallery(application, file);
                        mRootView.hideLoading();
                        mRootView.showSuccess("保存成功");
                    }
                });
    }

    private static Bitmap captureView(ViewGroup stickerParentView) throws Exception {
        // The bitmap takes the view's current size, and Bitmap.createBitmap rejects a width or
        // height of 0, so an unmeasured view fails the save. RGB_565 has no alpha channel.
        Bitmap stickerBitmap = Bitmap.createBitmap(stickerParentView.getWidth(), stickerParentView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(stickerBitmap);
        // Re-applies the view's current bounds so it is laid out at its existing position before
        // drawing.
        stickerParentView.layout(stickerParentView.getLeft(),
                stickerParentView.getTop(),
                stickerParentView.getRight(),
                stickerParentView.getBottom());

        Drawable bg = stickerParentView.getBackground();
        if (bg != null) {
            bg.draw(canvas);
        } else {
            // A new RGB_565 bitmap starts black, so without a background the canvas is filled
            // white first.
            canvas.drawColor(Color.WHITE);
        }

        stickerParentView.draw(canvas);
        return stickerBitmap;
    }

    private static File saveBitmapToFile(Bitmap stickerBitmap) throws Exception {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Forms the name from a random UUID without hyphens plus the enum name. This gives 32 hex
        // digits followed by ".JPEG".
        String fileName = String.format("%s.%s",
                UUID.randomUUID().toString().replaceAll("-", ""),
                Bitmap.CompressFormat.JPEG.name());

        File file = new File(directory, fileName);
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // Quality 100 is the maximum JPEG quality. A true result returns the file after the
            // finally block has closed the stream.
            if (stickerBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return file;
            }
        } finally {
            fos.close();
        }

        // Reached only when compress returns false. The stream is already closed, and the
        // IOException goes to the subscriber's onError.
        throw new IOException();
    }
}
