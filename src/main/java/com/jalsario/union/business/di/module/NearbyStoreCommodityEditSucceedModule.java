/*
 * Keeps the view for the edit-succeeded screen, passed in at construction, and hands it out with a
 * NearbyStoreCommodityEditSucceedModel as that contract's View and Model types.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditSucceedContract;
import com.jalsario.union.business.mvp.model.NearbyStoreCommodityEditSucceedModel;

public class NearbyStoreCommodityEditSucceedModule {
    private NearbyStoreCommodityEditSucceedContract.View view;

    public NearbyStoreCommodityEditSucceedModule(NearbyStoreCommodityEditSucceedContract.View view) {
        this.view = view;
    }

    NearbyStoreCommodityEditSucceedContract.View provideNearbyStoreCommodityEditSucceedView() {
        return view;
    }

    NearbyStoreCommodityEditSucceedContract.Model bindModel(NearbyStoreCommodityEditSucceedModel model) {
        return model;
    }
}
