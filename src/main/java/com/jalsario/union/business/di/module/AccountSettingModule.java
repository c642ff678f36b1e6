/*
 * Keeps the view given at construction and returns it on request, and hands a concrete model back
 * as the contract's Model type.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.AccountSettingContract;
import com.jalsario.union.business.mvp.model.AccountSettingModel;

/**
 * Module 模块主要作用就是为一些类通过构造函数传参，注入的方式给予实例
 */
public class AccountSettingModule {
    private AccountSettingContract.View view;

    public AccountSettingModule(AccountSettingContract.View view) {
        this.view = view;
    }

    AccountSettingContract.View getView()
    {
        return this.view;
    }

    /**
     * Returns its argument unchanged, so a null argument comes back as null.
     */
    AccountSettingContract.Model provideModel(AccountSettingModel model)
    {
        return model;
    }
}
