/*
 * Adds the three routes of ARouter group "coin" to ARouter's route table when that group is first
 * loaded; each one opens an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.CoinActivity;
import com.jalsario.union.business.mvp.ui.activity.CoinConversionSucceedActivity;
import com.jalsario.union.business.mvp.ui.activity.CoinHistoryActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group coin (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$coin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last three arguments of RouteMeta.build are the parameter-type map (none here), the
    // priority and the extra value, and all three routes in this group pass the same ones.
    atlas.put("/coin/conversion", RouteMeta.build(RouteType.ACTIVITY, CoinActivity.class, "/coin/conversion", "coin", null, -1, -2147483648));
    atlas.put("/coin/conversion/succeed", RouteMeta.build(RouteType.ACTIVITY, CoinConversionSucceedActivity.class, "/coin/conversion/succeed", "coin", null, -1, -2147483648));
    atlas.put("/coin/history", RouteMeta.build(RouteType.ACTIVITY, CoinHistoryActivity.class, "/coin/history", "coin", null, -1, -2147483648));
  }
}
