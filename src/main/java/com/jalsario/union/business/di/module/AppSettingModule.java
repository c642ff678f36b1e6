/*
 * Carries the app-setting view from its constructor to callers of getView, and returns a concrete
 * model typed as the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.AppSettingContract;
import com.jalsario.union.business.mvp.model.AppSettingModel;

/**
 * Module 模块主要作用就是为一些类通过构造函数传参，注入的方式给予实例
 */
public class AppSettingModule {
    private AppSettingContract.View view;

    public AppSettingModule(AppSettingContract.View view) {
        this.view = view;
    }

    AppSettingContract.View getView()
    {
        return this.view;
    }

    /**
     * Adds no logic beyond the change of type.
     */
    AppSettingContract.Model provideModel(AppSettingModel model)
    {
        return model;
    }
}
