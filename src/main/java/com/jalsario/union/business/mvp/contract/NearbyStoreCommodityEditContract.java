package com.jalsario.union.business.mvp.contract;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.qiniu.android.storage.UpProgressHandler;

import io.reactivex.Observable;

public interface NearbyStoreCommodityEditContract {
    interface View extends IView {

        void showCommodity(Commodity data);
    }

    interface Model extends IModel {
        /**
         * A commodity is loaded by store, goods and goods example id together.
         */
        Observable<BaseResponse<Commodity>> loadCommodity(long storeId, long goodsId, long goodsExampleId);

        /**
         * data must be non-null.
         */
        Observable<BaseResponse<String>> updateCommodity(long storeId, @NonNull Commodity data);

        /**
         * Upload needs a file path, a key prefix and a progress handler, all non-null.
         */
        Observable<UploadFile<String>> uploadImage(@NonNull String filePath, @NonNull String keyPrefix, @NonNull UpProgressHandler progressHandler);
    }
}
