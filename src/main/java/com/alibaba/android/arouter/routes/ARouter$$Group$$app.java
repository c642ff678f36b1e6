/*
 * Adds the two routes of ARouter group "app" to the route table when ARouter first loads that
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.AppMessageSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.AppSettingActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group app (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, AppSettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    // Lookup uses the whole path string as the key, so this path is its own entry and does not
    // depend on /app/setting.
    atlas.put("/app/setting/message", RouteMeta.build(RouteType.ACTIVITY, AppMessageSettingActivity.class, "/app/setting/message", "app", null, -1, -2147483648));
  }
}
