/*
 * Holds the WalletIncomeHistoryContract.View passed in and returns it from getView. bindModel
 * hands back the given WalletIncomeHistoryModel typed as the contract's Model interface.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletIncomeHistoryContract;
import com.jalsario.union.business.mvp.model.WalletIncomeHistoryModel;

//通过Module为Dagger注入依赖, Module在Component中注入.
//构造函数用以传值
public class WalletIncomeHistoryModule {

    private WalletIncomeHistoryContract.View view;

    //构建WalletIncomeHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public WalletIncomeHistoryModule(WalletIncomeHistoryContract.View view) {
        this.view = view;
    }

    WalletIncomeHistoryContract.View getView() {
        return view;
    }

    /**
     * The same object is returned; only its declared type changes to
     * WalletIncomeHistoryContract.Model.
     */
    WalletIncomeHistoryContract.Model bindModel(WalletIncomeHistoryModel model) {
        return model;
    }
}
