/*
 * The model loads receipt content for a store as a BaseResponse of String. The view shows that
 * text together with a QR code bitmap, and both arguments must be non-null.
 */
package com.jalsario.union.business.mvp.contract;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface WalletReceiptContract {
    interface View extends IView {
        void showReceipt(@NonNull String content, @NonNull Bitmap qrcode);
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> loadReceipt(long storeId);
    }
}
