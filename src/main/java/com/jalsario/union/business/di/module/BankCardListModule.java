/*
 * Keeps the bank-card-list view from the constructor and returns it through getView, while
 * provideModel returns its model argument as the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.BankCardListContract;
import com.jalsario.union.business.mvp.model.BankCardListModel;

/**
 * Module 模块主要作用就是为一些类通过构造函数传参，注入的方式给予实例
 */
public class BankCardListModule {
    private BankCardListContract.View view;

    /**
     * The view is not checked for null before it is stored.
     */
    public BankCardListModule(BankCardListContract.View view) {
        this.view = view;
    }

    BankCardListContract.View getView()
    {
        return this.view;
    }

    BankCardListContract.Model provideModel(BankCardListModel model)
    {
        return model;
    }
}
