/*
 * Keeps the StoreSubmitSucceedContract.View given to its constructor and returns it from getView.
 * bindModel passes a StoreSubmitSucceedModel back unchanged as the contract's Model type.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.StoreSubmitSucceedContract;
import com.jalsario.union.business.mvp.model.StoreSubmitSucceedModel;

//通过Module为Dagger注入依赖, Module在Component中注入.
//构造函数用以传值
public class StoreSubmitSucceedModule {

    private StoreSubmitSucceedContract.View view;

    //构建StoreSubmitSucceedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public StoreSubmitSucceedModule(StoreSubmitSucceedContract.View view) {
        this.view = view;
    }

    StoreSubmitSucceedContract.View getView() {
        return view;
    }

    /**
     * Returns the very argument it receives; the method exists only to expose the concrete model
     * under the Model interface.
     */
    StoreSubmitSucceedContract.Model bindModel(StoreSubmitSucceedModel model) {
        return model;
    }
}
