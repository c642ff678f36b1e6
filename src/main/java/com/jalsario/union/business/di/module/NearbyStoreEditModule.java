/*
 * Carries the store-edit screen's View, set once at construction, and maps the concrete model to
 * the contract's Model for the factories in this package.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditContract;
import com.jalsario.union.business.mvp.model.NearbyStoreEditModel;

public class NearbyStoreEditModule {
    private NearbyStoreEditContract.View view;

    /**
     * 构建NearbyStoreEditModule时,将View的实现类传进来
     */
    public NearbyStoreEditModule(NearbyStoreEditContract.View view) {
        this.view = view;
    }

    NearbyStoreEditContract.View getView() {
        return view;
    }

    /**
     * Identity mapping: the argument comes back as it is, typed as the interface.
     */
    NearbyStoreEditContract.Model provideModel(NearbyStoreEditModel model) {
        return model;
    }
}
