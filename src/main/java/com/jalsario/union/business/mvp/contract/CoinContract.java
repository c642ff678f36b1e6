/*
 * The model loads settlement data as a BaseResponse-wrapped RepSettle for the view to show.
 * exchangeCoin sends a long amount and returns a BaseResponse of String.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepSettle;

import io.reactivex.Observable;

public interface CoinContract {
    interface View extends IView {
        void showSettlement(RepSettle data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<RepSettle>> loadSettlement();

        Observable<BaseResponse<String>> exchangeCoin(long amount);
    }
}
