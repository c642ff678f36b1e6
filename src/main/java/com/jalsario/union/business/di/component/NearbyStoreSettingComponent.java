/*
 * Serves four store setting activities and the basic-info edit fragment through one component
 * type, so all five draw on the same bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.NearbyStoreActivitySettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreBusinessHoursSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreDiscountSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreSettingActivity;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreEditBasicFragment;

/**
 * Implemented by DaggerNearbyStoreSettingComponent; one inject method per view it serves.
 */
public interface NearbyStoreSettingComponent {
    void inject(NearbyStoreSettingActivity activity);

    void inject(NearbyStoreDiscountSettingActivity activity);

    void inject(NearbyStoreBusinessHoursSettingActivity activity);

    void inject(NearbyStoreActivitySettingActivity activity);

    /**
     * A view type with no overload here cannot be injected through this component; supporting one
     * means adding another inject method.
     */
    void inject(NearbyStoreEditBasicFragment fragment);
}
