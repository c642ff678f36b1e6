/*
 * Paged income history. loadIncomeHistory emits one page of WalletIncomeHistory rows. The view
 * takes a fresh list through setListData, or more rows added after the current ones through
 * appendListData.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.WalletIncomeHistory;

import io.reactivex.Observable;

import java.util.List;

public interface WalletIncomeHistoryContract {
    interface View extends IView {
        void setListData(List<WalletIncomeHistory> data);

        void appendListData(List<WalletIncomeHistory> data);
    }

    interface Model extends IModel {
        /**
         * Takes an int page and returns the list unwrapped, without BaseResponse.
         */
        Observable<List<WalletIncomeHistory>> loadIncomeHistory(int page);
    }
}
