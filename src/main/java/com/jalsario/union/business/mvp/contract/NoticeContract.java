package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.Notice;
import com.jalsario.union.business.mvp.model.entity.RepShopMessageLast;

import io.reactivex.Observable;

import java.util.List;

/**
 * Shop notice list, built from the last message.
 */
public interface NoticeContract {
    interface View extends IView {

        void setListData(List<Notice> data);
    }

    interface Model extends IModel {
        /**
         * userId is a long and update a flag; the result is not wrapped in BaseResponse.
         */
        Observable<RepShopMessageLast> loadLastMessage(long userId, boolean update);
    }
}
