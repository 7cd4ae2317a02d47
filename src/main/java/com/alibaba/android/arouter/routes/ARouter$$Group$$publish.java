/*
 * Registers the two "publish" routes, one to a user search activity and one to the product link
 * activity, each with its own declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.publish.ProductLinkActivity;
import com.mobile.waao.mvp.ui.activity.search.RecommendUserSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$publish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These routes point at activities from two different packages; what ties them to this group
    // is only the "/publish" prefix and the group argument.
    atlas.put("/publish/at/user", RouteMeta.build(RouteType.ACTIVITY, RecommendUserSearchActivity.class, "/publish/at/user", "publish", new HashMap<String, Integer>() {{put("intent_params_in_app_share_type_key", 3); put("intent_params_large_cache_key", 8); }}, -1, -2147483648));
    atlas.put("/publish/product/addlink", RouteMeta.build(RouteType.ACTIVITY, ProductLinkActivity.class, "/publish/product/addlink", "publish", new HashMap<String, Integer>() {{put("intent_param_publish", 9); }}, -1, -2147483648));
  }
}
