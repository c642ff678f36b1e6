/*
 * Holds the view for creating a nearby store, given at construction, and returns it on request. It
 * passes a CreateNearbyStoreModel through unchanged as the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CreateNearbyStoreContract;
import com.jalsario.union.business.mvp.model.CreateNearbyStoreModel;

public class CreateNearbyStoreModule {
    private CreateNearbyStoreContract.View view;

    /**
     * 构建 CreateNearbyStoreModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */
    public CreateNearbyStoreModule(CreateNearbyStoreContract.View view) {
        // Stored without a null check; a null view is only caught when the view factory calls
        // getView.
        this.view = view;
    }

    CreateNearbyStoreContract.View getView() {
        return view;
    }

    CreateNearbyStoreContract.Model provideModel(CreateNearbyStoreModel model) {
        return model;
    }
}
