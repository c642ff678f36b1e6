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
         * canSaleGoods, isMacro and isBigdata are ints, not booleans; longitude comes before
         * latitude, both doubles.
         */
        Observable<NearbyStore> createNearbyStore(long adminId, String name, int shopKind, int canSaleGoods, int isMacro, int isBigdata, double longitude, double latitude, String address, String phone);

        /**
         * Categories and regions come as plain lists, not in BaseResponse.
         */
        Observable<List<NearbyStoreCategory>> loadStoreCategories();

        Observable<List<Region>> loadRegions();

    }
}
