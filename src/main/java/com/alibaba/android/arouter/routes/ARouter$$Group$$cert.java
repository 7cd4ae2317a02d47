/*
 * Registers the single /cert/account activity route under the "cert" group, with no declared
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.CertAccountActivity;

import java.util.Map;

public class ARouter$$Group$$cert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keep the key and the path argument identical. Lookups go by the key, while the RouteMeta
    // carries the path passed to build.
    atlas.put("/cert/account", RouteMeta.build(RouteType.ACTIVITY, CertAccountActivity.class, "/cert/account", "cert", null, -1, Integer.MIN_VALUE));
  }
}
