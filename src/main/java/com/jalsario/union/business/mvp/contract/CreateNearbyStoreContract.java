/*
 * Model side of creating a nearby store. createNearbyStore builds the store from an owner id, a
 * name, a category id, three region ids, coordinates and two address strings. The model also loads
 * the store categories and the regions as separate lists, all returned as Observables without a
 * BaseResponse wrapper. The view adds nothing to IView.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCategory;
import com.jalsario.union.business.mvp.model.entity.Region;

import io.reactivex.Observable;

import java.util.List;

public interface CreateNearbyStoreContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        /**
         * provinceId, cityId and countyId are ints; latitude comes before longitude, both
         * doubles.
         */
        Observable<NearbyStore> createNearbyStore(long userId, String name, int categoryId, int provinceId, int cityId, int countyId, double latitude, double longitude, String address, String addressDetail);

        Observable<List<NearbyStoreCategory>> loadStoreCategories();

        Observable<List<Region>> loadRegions();

    }
}
