/*
 * Holds the capital-notice view set by the constructor and returns it, while provideModel exposes
 * a concrete model through the contract's Model interface.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CapitalNoticeContract;
import com.jalsario.union.business.mvp.model.CapitalNoticeModel;

/**
 * Module 模块主要作用就是为一些类通过构造函数传参，注入的方式给予实例
 */
public class CapitalNoticeModule {
    private CapitalNoticeContract.View view;

    public CapitalNoticeModule(CapitalNoticeContract.View view) {
        this.view = view;
    }

    CapitalNoticeContract.View getView()
    {
        return this.view;
    }

    /**
     * The same instance it receives is returned.
     */
    CapitalNoticeContract.Model provideModel(CapitalNoticeModel model)
    {
        return model;
    }
}
