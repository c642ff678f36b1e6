/*
 * Registers the one route of ARouter group "account": the first time a path in that group is
 * navigated to, ARouter creates this class and calls loadInto to add its entry to the route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.AccountSettingActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group account (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/setting", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/account/setting", "account", null, -1, -2147483648));
  }
}
