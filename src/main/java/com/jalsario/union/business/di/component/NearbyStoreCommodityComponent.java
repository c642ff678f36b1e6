/*
 * Serves the commodity list activity, its search activity and the commodity fragment from one
 * component type. Java picks the inject overload at compile time by the argument's declared type.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommoditySearchActivity;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreCommodityFragment;

/**
 * Implemented by DaggerNearbyStoreCommodityComponent; one inject method per view it serves.
 */
public interface NearbyStoreCommodityComponent {
    void inject(NearbyStoreCommodityActivity activity);

    void inject(NearbyStoreCommoditySearchActivity activity);

    void inject(NearbyStoreCommodityFragment fragment);
}
