/*
 * Holds the coin view passed in at construction and returns it on request. It passes a CoinModel
 * through as the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CoinContract;
import com.jalsario.union.business.mvp.model.CoinModel;

public class CoinModule {
    private CoinContract.View view;

    /**
     * 构建 CoinModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */
    public CoinModule(CoinContract.View view) {
        this.view = view;
    }

    CoinContract.View getView() {
        return view;
    }

    /**
     * The argument is returned as is, only widened to the interface type.
     */
    CoinContract.Model provideModel(CoinModel model) {
        return model;
    }
}
