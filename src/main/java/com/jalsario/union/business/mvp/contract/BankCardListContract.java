package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BankCard;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface BankCardListContract {
    interface View extends IView {

        void setListData(List<BankCard> data);
    }

    interface Model extends IModel {
        /**
         * The card binding URL comes back as a String, separate from the card list.
         */
        Observable<BaseResponse<String>> bindBankCard();

        /**
         * Cards arrive as a list inside BaseResponse.
         */
        Observable<BaseResponse<List<BankCard>>> loadBankCards();
    }
}
