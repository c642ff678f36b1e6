/*
 * Holds the StoreNoticeContract.View passed at construction and returns it from getView. bindModel
 * returns the StoreNoticeModel it receives, typed as the contract's Model interface.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StoreNoticeContract;
import com.jalsario.union.business.mvp.model.StoreNoticeModel;

//通过Module为Dagger注入依赖, Module在Component中注入.
//构造函数用以传值
public class StoreNoticeModule {

    private StoreNoticeContract.View view;

    //构建StoreNoticeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public StoreNoticeModule(StoreNoticeContract.View view) {
        this.view = view;
    }

    StoreNoticeContract.View getView() {
        return view;
    }

    /**
     * No conversion happens: the same object comes back, and only its static type narrows to
     * StoreNoticeContract.Model.
     */
    StoreNoticeContract.Model bindModel(StoreNoticeModel model) {
        return model;
    }
}
