/*
 * Registers the "webview" group's single route to WebViewActivity. It declares five extras: post
 * data, title and URL with type code 8, and show-share and full-screen with type code 0.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The lookup matches the exact string, so the trailing slash in "/webview/" is part of the key
    // callers must use.
    atlas.put("/webview/", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webview/", "webview", new HashMap<String, Integer>() {{put("intent_param_webview_post_data", 8); put("intent_param_webview_show_share", 0); put("intent_param_webview_full_screen", 0); put("intent_param_webview_title", 8); put("intent_param_webview_url", 8); }}, -1, -2147483648));
  }
}
