/*
 * The model loads order details by order number as an Observable that is not wrapped in
 * BaseResponse, and the view displays the resulting RepOrderDetails.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.RepOrderDetails;

import io.reactivex.Observable;

public interface BillDetailContract {
    interface View extends IView {

        void showOrderDetails(RepOrderDetails data);
    }

    interface Model extends IModel {
        Observable<RepOrderDetails> loadOrderDetails(String orderNo);
    }
}
