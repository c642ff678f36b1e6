/*
 * Adds ARouter group "sign"'s only route, /sign/sign_in opening SignInActivity, to the route table
 * the first time ARouter loads that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.SignInActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group sign (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is "sign", which matches the first path segment and the root's key.
    atlas.put("/sign/sign_in", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/sign/sign_in", "sign", null, -1, -2147483648));
  }
}
