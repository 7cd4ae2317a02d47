/*
 * Adds the two "poster" detail routes to the path table. Both open activities and declare the same
 * two extras with the same type codes, so the entries differ only in path and destination class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.activity.PostDetailImageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$poster implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry under the same key, so each path string must be unique
    // within the map passed in.
    atlas.put("/poster/detail", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/poster/detail", "poster", new HashMap<String, Integer>() {{put("intent_params_large_cache_key", 8); put("intent_params_post_scroll_to_user_key", 0); }}, -1, -2147483648));
    atlas.put("/poster/detail/image", RouteMeta.build(RouteType.ACTIVITY, PostDetailImageActivity.class, "/poster/detail/image", "poster", new HashMap<String, Integer>() {{put("intent_params_large_cache_key", 8); put("intent_params_post_scroll_to_user_key", 0); }}, -1, -2147483648));
  }
}
