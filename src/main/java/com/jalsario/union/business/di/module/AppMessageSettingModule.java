/*
 * Stores the app-message-setting view passed to the constructor for later retrieval, and widens a
 * concrete model to the contract's Model interface.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.AppMessageSettingContract;
import com.jalsario.union.business.mvp.model.AppMessageSettingModel;

/**
 * Module 模块主要作用就是为一些类通过构造函数传参，注入的方式给予实例
 */
public class AppMessageSettingModule {
    /**
     * Assigned only by the constructor, with no null check, so a null view is stored as is.
     */
    private AppMessageSettingContract.View view;

    public AppMessageSettingModule(AppMessageSettingContract.View view) {
        this.view = view;
    }

    AppMessageSettingContract.View getView()
    {
        return this.view;
    }

    AppMessageSettingContract.Model provideModel(AppMessageSettingModel model)
    {
        return model;
    }
}
