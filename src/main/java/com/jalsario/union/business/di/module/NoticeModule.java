/*
 * Keeps the notice screen's View given at construction and offers it, with an identity mapping of
 * the concrete model to the contract's Model, for injection.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NoticeContract;
import com.jalsario.union.business.mvp.model.NoticeModel;

public class NoticeModule {
    private NoticeContract.View view;

    /**
     * 构建NoticeModule时,将View的实现类传进来
     */
    public NoticeModule(NoticeContract.View view) {
        this.view = view;
    }

    NoticeContract.View getView() {
        return view;
    }

    /**
     * Returns the model object as passed.
     */
    NoticeContract.Model provideModel(NoticeModel model) {
        return model;
    }
}
