/*
 * Paged coin history. The model loads one int-numbered page of CoinHistory wrapped in
 * BaseResponse. The view either sets its whole list or appends the new rows to the current one.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.CoinHistory;

import io.reactivex.Observable;

import java.util.List;

public interface CoinHistoryContract {
    interface View extends IView {
        void setListData(List<CoinHistory> data);

        void appendListData(List<CoinHistory> data);
    }

    interface Model extends IModel {
        /**
         * Takes an int page number.
         */
        Observable<BaseResponse<List<CoinHistory>>> loadCoinHistory(int page);
    }
}
