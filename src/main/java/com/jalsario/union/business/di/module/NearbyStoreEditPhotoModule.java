/*
 * Keeps the photo-editing screen's View passed in at construction. It lets its factories read that
 * View and retype the concrete model as the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;
import com.jalsario.union.business.mvp.model.NearbyStoreEditPhotoModel;

public class NearbyStoreEditPhotoModule {
    private NearbyStoreEditPhotoContract.View view;

    /**
     * 构建NearbyStoreEditPhotoModule时,将View的实现类传进来
     */
    public NearbyStoreEditPhotoModule(NearbyStoreEditPhotoContract.View view) {
        this.view = view;
    }

    NearbyStoreEditPhotoContract.View getView() {
        return view;
    }

    /**
     * Returns the same model object it receives, without wrapping it.
     */
    NearbyStoreEditPhotoContract.Model provideModel(NearbyStoreEditPhotoModel model) {
        return model;
    }
}
