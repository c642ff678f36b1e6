/*
 * Adds the thirteen routes of ARouter group "nearby_store" to the route table when ARouter first
 * loads that group. Eleven of them open activities. The two edit subpaths, basic and other, are
 * fragment routes, for which ARouter's navigation returns a fragment instance instead of starting
 * a screen. Every key is the full path, so nested-looking paths such as
 * /nearby_store/commodity/edit/succeed are separate entries with no link to a parent.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreActivitySettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreBusinessHoursSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityEditActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityEditSucceedActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityPreviewActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommoditySearchActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreDiscountSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditPhotoActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreSettingActivity;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreEditBasicFragment;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreEditPhotoFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group nearby_store (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$nearby_store implements IRouteGroup {
  /**
   * Runs when ARouter lazily loads this group. Each put must use a distinct path, because a
   * repeated key would replace the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/nearby_store/edit", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreEditActivity.class, "/nearby_store/edit", "nearby_store", null, -1, -2147483648));
    // RouteType.FRAGMENT makes navigation return a new NearbyStoreEditBasicFragment for the caller
    // to place, rather than launching it.
    atlas.put("/nearby_store/edit/basic", RouteMeta.build(RouteType.FRAGMENT, NearbyStoreEditBasicFragment.class, "/nearby_store/edit/basic", "nearby_store", null, -1, -2147483648));
    // The path ending in "other" leads to NearbyStoreEditPhotoFragment, while
    // /nearby_store/edit/photo below opens the separate NearbyStoreEditPhotoActivity.
    atlas.put("/nearby_store/edit/other", RouteMeta.build(RouteType.FRAGMENT, NearbyStoreEditPhotoFragment.class, "/nearby_store/edit/other", "nearby_store", null, -1, -2147483648));
    atlas.put("/nearby_store/edit/photo", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreEditPhotoActivity.class, "/nearby_store/edit/photo", "nearby_store", null, -1, -2147483648));
    // The settings screen and its discount, business_hours and activity subpages are four separate
    // activity routes.
    atlas.put("/nearby_store/setting", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreSettingActivity.class, "/nearby_store/setting", "nearby_store", null, -1, -2147483648));
    atlas.put("/nearby_store/setting/discount", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreDiscountSettingActivity.class, "/nearby_store/setting/discount", "nearby_store", null, -1, -2147483648));
    atlas.put("/nearby_store/setting/business_hours", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreBusinessHoursSettingActivity.class, "/nearby_store/setting/business_hours", "nearby_store", null, -1, -2147483648));
    atlas.put("/nearby_store/setting/activity", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreActivitySettingActivity.class, "/nearby_store/setting/activity", "nearby_store", null, -1, -2147483648));
    atlas.put("/nearby_store/commodity", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreCommodityActivity.class, "/nearby_store/commodity", "nearby_store", null, -1, -2147483648));
    // searchGoods and goodsPreview keep their camel case; paths are matched as exact strings, so
    // callers must use the same spelling.
    atlas.put("/nearby_store/commodity/searchGoods", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreCommoditySearchActivity.class, "/nearby_store/commodity/searchGoods", "nearby_store", null, -1, -2147483648));
    atlas.put("/nearby_store/commodity/edit", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreCommodityEditActivity.class, "/nearby_store/commodity/edit", "nearby_store", null, -1, -2147483648));
    atlas.put("/nearby_store/commodity/edit/succeed", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreCommodityEditSucceedActivity.class, "/nearby_store/commodity/edit/succeed", "nearby_store", null, -1, -2147483648));
    // As with every route here, null, -1 and -2147483648 (Integer.MIN_VALUE) are passed as
    // RouteMeta.build's parameter-type map, priority and extra.
    atlas.put("/nearby_store/commodity/goodsPreview", RouteMeta.build(RouteType.ACTIVITY, NearbyStoreCommodityPreviewActivity.class, "/nearby_store/commodity/goodsPreview", "nearby_store", null, -1, -2147483648));
  }
}
