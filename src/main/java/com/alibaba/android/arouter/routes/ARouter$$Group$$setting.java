/*
 * Registers the five settings screens under the "setting" group, each as an activity route. Three
 * of them declare one extra, "intent_param_page_title", with the same type code, while the invite
 * and main screens declare no extras and pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCommonActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCustomPrivateActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingInviteActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingNotificationActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * loadInto keeps no state of its own and only writes into the given map, so calling it twice still
 * leaves exactly one entry per path.
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/common", RouteMeta.build(RouteType.ACTIVITY, SettingCommonActivity.class, "/setting/common", "setting", new HashMap<String, Integer>() {{put("intent_param_page_title", 8); }}, -1, -2147483648));
    atlas.put("/setting/custom_private", RouteMeta.build(RouteType.ACTIVITY, SettingCustomPrivateActivity.class, "/setting/custom_private", "setting", new HashMap<String, Integer>() {{put("intent_param_page_title", 8); }}, -1, -2147483648));
    // Where a route declares no extras, null is passed as the params argument rather than an empty
    // map.
    atlas.put("/setting/invite/friend", RouteMeta.build(RouteType.ACTIVITY, SettingInviteActivity.class, "/setting/invite/friend", "setting", null, -1, -2147483648));
    atlas.put("/setting/main", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/main", "setting", null, -1, -2147483648));
    atlas.put("/setting/notification", RouteMeta.build(RouteType.ACTIVITY, SettingNotificationActivity.class, "/setting/notification", "setting", new HashMap<String, Integer>() {{put("intent_param_page_title", 8); }}, -1, -2147483648));
  }
}
