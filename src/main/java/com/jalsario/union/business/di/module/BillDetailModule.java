/*
 * Stores the bill-detail view given at construction and returns that same reference from getView,
 * while provideModel passes a concrete model through unchanged.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.BillDetailContract;
import com.jalsario.union.business.mvp.model.BillDetailModel;

/**
 * Module 模块主要作用就是为一些类通过构造函数传参，注入的方式给予实例
 */
public class BillDetailModule {
    private BillDetailContract.View view;

    public BillDetailModule(BillDetailContract.View view) {
        this.view = view;
    }

    BillDetailContract.View getView()
    {
        return this.view;
    }

    BillDetailContract.Model provideModel(BillDetailModel model)
    {
        return model;
    }
}
