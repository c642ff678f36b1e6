/*
 * Pairs a view that shows a NimUser, which may be null, with a model whose loadUser emits that
 * user as an Observable.
 */
package com.jalsario.union.business.mvp.contract;

import android.support.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;

import io.reactivex.Observable;

public interface AccountSettingContract {
    interface View extends IView {
        void showUser(@Nullable NimUser user);
    }

    interface Model extends IModel {
        Observable<NimUser> loadUser();
    }
}
