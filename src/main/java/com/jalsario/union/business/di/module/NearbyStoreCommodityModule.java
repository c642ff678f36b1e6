/*
 * Holds the commodity-list view passed to its constructor and hands it out, along with a
 * NearbyStoreCommodityModel, as NearbyStoreCommodityContract's View and Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;
import com.jalsario.union.business.mvp.model.NearbyStoreCommodityModel;

public class NearbyStoreCommodityModule {
    private NearbyStoreCommodityContract.View view;

    public NearbyStoreCommodityModule(NearbyStoreCommodityContract.View view) {
        this.view = view;
    }

    NearbyStoreCommodityContract.View provideNearbyStoreCommodityView() {
        return view;
    }

    NearbyStoreCommodityContract.Model bindModel(NearbyStoreCommodityModel model) {
        return model;
    }
}
