/*
 * The model loads a commodity preview by store id and goods id, and the view shows that preview,
 * which must be non-null. The model can also change the status of that commodity or delete it.
 * Both of these writes take the same store and goods ids and return a BaseResponse of String.
 */
package com.jalsario.union.business.mvp.contract;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCommodityPreview;

import io.reactivex.Observable;

public interface NearbyStoreCommodityPreviewContract {
    interface View extends IView {
        void showCommodityPreview(@NonNull NearbyStoreCommodityPreview data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NearbyStoreCommodityPreview>> loadCommodityPreview(long storeId, long goodsId);

        Observable<BaseResponse<String>> changeCommodityStatus(long storeId, long goodsId, int goodsStatus);

        Observable<BaseResponse<String>> deleteCommodity(long storeId, long goodsId);
    }
}
