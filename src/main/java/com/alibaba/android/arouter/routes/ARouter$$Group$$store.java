/*
 * Adds the two routes of ARouter group "store", the nearby-store creation screen and the submit
 * success screen, when ARouter first loads that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.CreateNearbyStoreActivity;
import com.jalsario.union.business.mvp.ui.activity.StoreSubmitSucceedActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group store (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group is separate from nearby_store, so navigating here loads only these two entries
    // and not the thirteen nearby_store routes.
    atlas.put("/store/create/nearby", RouteMeta.build(RouteType.ACTIVITY, CreateNearbyStoreActivity.class, "/store/create/nearby", "store", null, -1, -2147483648));
    atlas.put("/store/submit_succeed", RouteMeta.build(RouteType.ACTIVITY, StoreSubmitSucceedActivity.class, "/store/submit_succeed", "store", null, -1, -2147483648));
  }
}
