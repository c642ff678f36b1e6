/*
 * Keeps the commodity-preview view given at construction and exposes it, plus a
 * NearbyStoreCommodityPreviewModel passed to bindModel, as the preview contract's View and Model
 * types.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityPreviewContract;
import com.jalsario.union.business.mvp.model.NearbyStoreCommodityPreviewModel;

public class NearbyStoreCommodityPreviewModule {
    private NearbyStoreCommodityPreviewContract.View view;

    public NearbyStoreCommodityPreviewModule(NearbyStoreCommodityPreviewContract.View view) {
        this.view = view;
    }

    NearbyStoreCommodityPreviewContract.View provideNearbyStoreCommodityPreviewView() {
        return view;
    }

    NearbyStoreCommodityPreviewContract.Model bindModel(NearbyStoreCommodityPreviewModel model) {
        return model;
    }
}
