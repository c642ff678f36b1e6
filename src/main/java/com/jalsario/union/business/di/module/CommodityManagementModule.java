/*
 * Stores the commodity-management view given at construction and returns it on request. It passes
 * a CommodityManagementModel through unchanged as the contract's Model type.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CommodityManagementContract;
import com.jalsario.union.business.mvp.model.CommodityManagementModel;

public class CommodityManagementModule {
    private CommodityManagementContract.View view;

    /**
     * 构建 CommodityManagementModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */
    public CommodityManagementModule(CommodityManagementContract.View view) {
        // No null check happens here; a null view is only rejected when the view factory reads it.
        this.view = view;
    }

    CommodityManagementContract.View getView() {
        return view;
    }

    CommodityManagementContract.Model provideModel(CommodityManagementModel model) {
        return model;
    }
}
