/*
 * Paged push-message list for a store. The model loads one page of RepPushMessage for a user,
 * wrapped in BaseResponse. The view replaces its list through setListData or extends the current
 * list through appendListData.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;

import io.reactivex.Observable;

import java.util.List;

public interface StoreNoticeContract {

    interface View extends IView {
        void setListData(List<RepPushMessage> data);

        void appendListData(List<RepPushMessage> data);
    }

    interface Model extends IModel {
        /**
         * Messages are loaded by userId and pageNo, both longs.
         */
        Observable<BaseResponse<List<RepPushMessage>>> loadPushMessages(long userId, long pageNo);
    }
}
