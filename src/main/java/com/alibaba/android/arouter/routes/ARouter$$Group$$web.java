/*
 * Registers one activity route, "/web/about", opening AboutActivity under the "web" group with no
 * declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.AboutActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "web" group is distinct from the "webview" group, and each has its own entry in the root
    // table.
    atlas.put("/web/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/web/about", "web", null, -1, -2147483648));
  }
}
