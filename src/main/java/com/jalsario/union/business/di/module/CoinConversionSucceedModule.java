/*
 * Keeps the coin-conversion-succeed view passed to the constructor and returns it from getView,
 * while provideModel returns its model argument typed as the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CoinConversionSucceedContract;
import com.jalsario.union.business.mvp.model.CoinConversionSucceedModel;

/**
 * Module 模块主要作用就是为一些类通过构造函数传参，注入的方式给予实例
 */
public class CoinConversionSucceedModule {
    /**
     * Written only in the constructor, so getView returns that same reference.
     */
    private CoinConversionSucceedContract.View view;

    public CoinConversionSucceedModule(CoinConversionSucceedContract.View view) {
        this.view = view;
    }

    CoinConversionSucceedContract.View getView()
    {
        return this.view;
    }

    CoinConversionSucceedContract.Model provideModel(CoinConversionSucceedModel model)
    {
        return model;
    }
}
