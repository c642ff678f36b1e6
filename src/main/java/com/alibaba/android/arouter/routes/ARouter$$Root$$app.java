/*
 * ARouter calls loadInto at start-up to index group names to group classes. The first navigation
 * into a group creates the listed class and loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route groups of module app (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group argument used inside its group class; a name missing here
    // leaves all of that group's paths unresolvable.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("bankcard", ARouter$$Group$$bankcard.class);
    routes.put("coin", ARouter$$Group$$coin.class);
    routes.put("location", ARouter$$Group$$location.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("nearby_store", ARouter$$Group$$nearby_store.class);
    routes.put("sign", ARouter$$Group$$sign.class);
    routes.put("store", ARouter$$Group$$store.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
