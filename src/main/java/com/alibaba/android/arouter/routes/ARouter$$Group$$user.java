/*
 * Registers the two "user" routes: the home page, which declares two extras, and the preference
 * screen, which declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.UserHomePageActivity;
import com.mobile.waao.mvp.ui.activity.prefer.UserProferActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "intent_params_large_cache_key" has type code 8 here and in the poster and publish groups,
    // so that name carries one type code throughout.
    atlas.put("/user/homepage", RouteMeta.build(RouteType.ACTIVITY, UserHomePageActivity.class, "/user/homepage", "user", new HashMap<String, Integer>() {{put("intent_param_user_id", 3); put("intent_params_large_cache_key", 8); }}, -1, -2147483648));
    atlas.put("/user/prefer", RouteMeta.build(RouteType.ACTIVITY, UserProferActivity.class, "/user/prefer", "user", null, -1, -2147483648));
  }
}
