/*
 * Adds ARouter group "location"'s single route, /location/select opening LocationSelectorActivity,
 * to the route table when the group is first loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.LocationSelectorActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group location (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$location implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument must stay the same string, or the entry would be found under a
    // path other than the one it records.
    atlas.put("/location/select", RouteMeta.build(RouteType.ACTIVITY, LocationSelectorActivity.class, "/location/select", "location", null, -1, -2147483648));
  }
}
