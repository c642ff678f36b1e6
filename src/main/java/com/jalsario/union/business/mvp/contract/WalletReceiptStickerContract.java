/*
 * View-only contract for a sticker screen. It switches a loading state on and off, shows a
 * non-null sticker bitmap, and shows a message that may be null. The model is empty.
 */
package com.jalsario.union.business.mvp.contract;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WalletReceiptStickerContract {
    interface View extends IView {
        void showLoading();

        void showSticker(@NonNull Bitmap bitmap);

        void hideLoading();

        void showMessage(@Nullable String message);
    }

    interface Model extends IModel {
    }
}
