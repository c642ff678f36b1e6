/*
 * Carries the commodity-edit view supplied at construction and exposes it, along with a
 * NearbyStoreCommodityEditModel passed to bindModel, as the edit contract's View and Model
 * interfaces.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditContract;
import com.jalsario.union.business.mvp.model.NearbyStoreCommodityEditModel;

public class NearbyStoreCommodityEditModule {
    private NearbyStoreCommodityEditContract.View view;

    public NearbyStoreCommodityEditModule(NearbyStoreCommodityEditContract.View view) {
        this.view = view;
    }

    NearbyStoreCommodityEditContract.View provideNearbyStoreCommodityEditView() {
        return view;
    }

    NearbyStoreCommodityEditContract.Model bindModel(NearbyStoreCommodityEditModel model) {
        return model;
    }
}
