/*
 * Adds ARouter group "web"'s single route, /web/browser opening AppWebActivity, to the route table
 * when ARouter first loads that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.AppWebActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group web (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null here means RouteMeta records no parameter types for this route.
    atlas.put("/web/browser", RouteMeta.build(RouteType.ACTIVITY, AppWebActivity.class, "/web/browser", "web", null, -1, -2147483648));
  }
}
