package com.jalsario.union.business.mvp.contract;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.StoreImage;
import com.qiniu.android.storage.UpProgressHandler;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyStoreEditPhotoContract {
    interface View extends IView {

        /**
         * Default no-op; a view that doesn't override it shows no save state.
         */
        default void setChangesSaved(boolean saved) {

        }

        /**
         * Default no-op as well; data is non-null when called.
         */
        default void showStoreImages(@NonNull List<StoreImage> data) {

        }
    }

    interface Model extends IModel {
        /**
         * Images are fetched by pageNo and pageSize.
         */
        Observable<BaseResponse<List<StoreImage>>> loadStoreImages(int pageNo, int pageSize, long storeId, int type);

        /**
         * imageKeys is a String here, while storeId is a long.
         */
        Observable<BaseResponse<Object>> saveStoreImages(long storeId, int type, String imageKeys);

        Observable<UploadFile<String>> uploadImage(@NonNull String filePath, @NonNull String keyPrefix, @NonNull UpProgressHandler progressHandler);
    }
}
