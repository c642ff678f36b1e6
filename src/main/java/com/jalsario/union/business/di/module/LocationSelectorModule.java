/*
 * Holds the location-selector view given at construction and hands it back. It also builds an
 * RxPermissions object from that view's activity, and passes a LocationSelectorModel through as
 * the contract's Model. provideRxPermissions relies on the stored view, so the view must be set
 * first.
 */
package com.jalsario.union.business.di.module;

import android.support.v4.app.FragmentActivity;

import com.jalsario.union.business.mvp.contract.LocationSelectorContract;
import com.jalsario.union.business.mvp.model.LocationSelectorModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LocationSelectorModule {
    private LocationSelectorContract.View view;

    /**
     * 构建 LocationSelectorModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */
    public LocationSelectorModule(LocationSelectorContract.View view) {
        this.view = view;
    }

    LocationSelectorContract.View getView() {
        return view;
    }

    RxPermissions provideRxPermissions() {
        // Creates a new RxPermissions on each call. The cast throws ClassCastException if the
        // view's activity is not a FragmentActivity. A null view fails here with
        // NullPointerException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    LocationSelectorContract.Model provideModel(LocationSelectorModel model) {
        return model;
    }
}
