/*
 * Paged push-message list. The model loads one page of RepPushMessage for a user, wrapped in
 * BaseResponse. The view either replaces its whole list through setListData or extends the current
 * list through appendListData, so the caller decides which one fits the page it just loaded.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;

import io.reactivex.Observable;

import java.util.List;

public interface CapitalNoticeContract {
    interface View extends IView {
        void setListData(List<RepPushMessage> data);

        void appendListData(List<RepPushMessage> data);
    }

    interface Model extends IModel {
        /**
         * userId and pageNo are longs; messages come as a list in BaseResponse.
         */
        Observable<BaseResponse<List<RepPushMessage>>> loadPushMessages(long userId, long pageNo);
    }
}
