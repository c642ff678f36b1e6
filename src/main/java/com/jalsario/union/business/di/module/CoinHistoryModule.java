/*
 * Keeps the coin-history view given at construction and hands it back. It passes a
 * CoinHistoryModel through unchanged as the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CoinHistoryContract;
import com.jalsario.union.business.mvp.model.CoinHistoryModel;

public class CoinHistoryModule {
    private CoinHistoryContract.View view;

    /**
     * 构建 CoinHistoryModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */
    public CoinHistoryModule(CoinHistoryContract.View view) {
        // The view is not checked for null here; a null view only fails later, in the view
        // factory's null check.
        this.view = view;
    }

    CoinHistoryContract.View getView() {
        return view;
    }

    CoinHistoryContract.Model provideModel(CoinHistoryModel model) {
        return model;
    }
}
