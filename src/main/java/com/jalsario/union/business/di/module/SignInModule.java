/*
 * Holds the sign-in screen's View from construction. It offers that View, a permissions helper
 * bound to the View's activity, and the contract's Model for injection.
 */
package com.jalsario.union.business.di.module;

import com.jess.arms.base.BaseActivity;
import com.jalsario.union.business.mvp.contract.SignInContract;
import com.jalsario.union.business.mvp.model.SignInModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SignInModule {
    private SignInContract.View view;

    /**
     * 构建SignInModule时,将View的实现类传进来
     */
    public SignInModule(SignInContract.View view) {
        this.view = view;
    }

    SignInContract.View getView() {
        return view;
    }

    RxPermissions provideRxPermissions() {
        // Builds a new RxPermissions on every call. The View must be set, and its getActivity()
        // must return a BaseActivity, or the cast throws ClassCastException.
        return new RxPermissions((BaseActivity) view.getActivity());
    }

    SignInContract.Model provideModel(SignInModel model) {
        return model;
    }
}
