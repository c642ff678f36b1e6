/*
 * Hands back the web view supplied at construction and re-types a concrete web model as the
 * contract's Model, doing nothing else.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.AppWebContract;
import com.jalsario.union.business.mvp.model.AppWebModel;

/**
 * Module 模块主要作用就是为一些类通过构造函数传参，注入的方式给予实例
 */
public class AppWebModule {
    private AppWebContract.View view;

    public AppWebModule(AppWebContract.View view) {
        this.view = view;
    }

    AppWebContract.View getView()
    {
        return this.view;
    }

    AppWebContract.Model provideModel(AppWebModel model)
    {
        return model;
    }
}
