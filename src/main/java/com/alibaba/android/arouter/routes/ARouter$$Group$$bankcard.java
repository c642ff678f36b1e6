/*
 * Adds the single route of ARouter group "bankcard", mapping /bankcard/list to
 * BankCardListActivity, when ARouter first loads that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.BankCardListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group bankcard (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$bankcard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must equal the name ARouter$$Root$$app lists this class under.
    atlas.put("/bankcard/list", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/bankcard/list", "bankcard", null, -1, -2147483648));
  }
}
