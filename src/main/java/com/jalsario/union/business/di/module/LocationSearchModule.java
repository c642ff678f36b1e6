/*
 * Stores the location-search view given at construction and returns it on request. It passes a
 * LocationSearchModel through as the contract's Model without changing it.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.LocationSearchContract;
import com.jalsario.union.business.mvp.model.LocationSearchModel;

public class LocationSearchModule {
    private LocationSearchContract.View view;

    /**
     * 构建 LocationSearchModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */
    public LocationSearchModule(LocationSearchContract.View view) {
        // No null check is done here; a null view is only rejected when the view factory calls
        // getView.
        this.view = view;
    }

    LocationSearchContract.View getView() {
        return view;
    }

    LocationSearchContract.Model provideModel(LocationSearchModel model) {
        return model;
    }
}
