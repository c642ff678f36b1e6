/*
 * Keeps the main view given at construction and hands it out, together with a MainModel, as the
 * main contract's View and Model types.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.MainContract;
import com.jalsario.union.business.mvp.model.MainModel;

public class MainModule {
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    MainContract.View provideMainView() {
        return view;
    }

    MainContract.Model bindModel(MainModel model) {
        return model;
    }
}
