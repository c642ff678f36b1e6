/*
 * Stores the store-settings screen's View from construction and exposes it, along with an identity
 * mapping of the concrete model to the contract's Model, for injection.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.NearbyStoreSettingModel;

public class NearbyStoreSettingModule {
    private NearbyStoreSettingContract.View view;

    /**
     * 构建NearbyStoreSettingModule时,将View的实现类传进来
     */
    public NearbyStoreSettingModule(NearbyStoreSettingContract.View view) {
        this.view = view;
    }

    NearbyStoreSettingContract.View getView() {
        return view;
    }

    /**
     * Hands back its argument unchanged, typed as the contract's Model.
     */
    NearbyStoreSettingContract.Model provideModel(NearbyStoreSettingModel model) {
        return model;
    }
}
