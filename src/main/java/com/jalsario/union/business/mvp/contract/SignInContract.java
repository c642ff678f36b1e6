/*
 * The model logs in with an account and a password and returns a BaseResponse-wrapped LoginResult.
 * It loads the nearby store detail by user id in a second call. The view supplies an RxPermissions
 * instance, which lets a presenter request runtime permissions through the view's host.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.LoginResult;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDetail;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface SignInContract {
    interface View extends IView {
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoginResult>> login(String account, String password);

        /**
         * Store detail is a separate call keyed by userId.
         */
        Observable<BaseResponse<NearbyStoreDetail>> loadNearbyStoreDetail(long userId);
    }
}
