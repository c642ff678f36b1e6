/*
 * Holds the edit-intro screen's View, given once at construction, and hands it out with the Model.
 * The factories in this package read both through it.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditIntroContract;
import com.jalsario.union.business.mvp.model.NearbyStoreEditIntroModel;

public class NearbyStoreEditIntroModule {
    private NearbyStoreEditIntroContract.View view;

    /**
     * 构建NearbyStoreEditIntroModule时,将View的实现类传进来
     */
    public NearbyStoreEditIntroModule(NearbyStoreEditIntroContract.View view) {
        this.view = view;
    }

    NearbyStoreEditIntroContract.View getView() {
        return view;
    }

    /**
     * Returns the given model unchanged, only widening its type to the contract's Model interface.
     */
    NearbyStoreEditIntroContract.Model provideModel(NearbyStoreEditIntroModel model) {
        return model;
    }
}
