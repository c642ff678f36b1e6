/*
 * Declares one inject call through which a CommodityManagementActivity receives the dependencies
 * it declares.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.CommodityManagementActivity;

/**
 * Implemented by DaggerCommodityManagementComponent.
 */
public interface CommodityManagementComponent {
    void inject(CommodityManagementActivity activity);
}
