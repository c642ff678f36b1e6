/*
 * Keeps the start screen's View given at construction and exposes it, along with an identity
 * mapping of the concrete model to the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StartContract;
import com.jalsario.union.business.mvp.model.StartModel;

public class StartModule {
    private StartContract.View view;

    /**
     * 构建StartModule时,将View的实现类传进来
     */
    public StartModule(StartContract.View view) {
        this.view = view;
    }

    StartContract.View getView() {
        return view;
    }

    /**
     * Returns the model unchanged, typed as the interface.
     */
    StartContract.Model provideModel(StartModel model) {
        return model;
    }
}
