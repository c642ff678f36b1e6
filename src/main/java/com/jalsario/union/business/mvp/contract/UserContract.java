package com.jalsario.union.business.mvp.contract;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;
import com.jalsario.union.business.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    interface View extends IView {
        // IView's activity is served by the hosting FragmentActivity
        @Override
        default Activity getActivity() {
            return getFragmentActivity();
        }

        /**
         * showLoading and hideLoading are declared here for the view to implement.
         */
        void showLoading();

        void hideLoading();

        void startLoadMore();

        void endLoadMore();

        /**
         * Whatever this returns is also what getActivity() returns as the view's Activity.
         */
        FragmentActivity getFragmentActivity();

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        /**
         * since is a long and update a flag; results are the User entities stored by UserDao.
         */
        Observable<List<User>> loadUsers(long since, boolean update);
    }
}
