/*
 * Registers one activity route, "/third/party/login", under the "third" group, opening
 * ThirdPartyLoginActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.auth.ThirdPartyLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$third implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only declared extra is "intent_third_party_login_method", with type code 8, the same
    // code given here to the page-title and web view URL extras.
    atlas.put("/third/party/login", RouteMeta.build(RouteType.ACTIVITY, ThirdPartyLoginActivity.class, "/third/party/login", "third", new HashMap<String, Integer>() {{put("intent_third_party_login_method", 8); }}, -1, -2147483648));
  }
}
