/*
 * Keeps the WalletReceiptContract.View from its constructor and returns it from getView. bindModel
 * returns the given WalletReceiptModel unchanged, typed as the contract's Model interface.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletReceiptContract;
import com.jalsario.union.business.mvp.model.WalletReceiptModel;

//通过Module为Dagger注入依赖, Module在Component中注入.
//构造函数用以传值
public class WalletReceiptModule {

    private WalletReceiptContract.View view;

    //构建WalletReceiptModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public WalletReceiptModule(WalletReceiptContract.View view) {
        this.view = view;
    }

    WalletReceiptContract.View getView() {
        return view;
    }

    /**
     * Only the static type changes; the returned object is the argument itself.
     */
    WalletReceiptContract.Model bindModel(WalletReceiptModel model) {
        return model;
    }
}
