/*
 * Registers the privacy activity route and the two upgrade activity routes under the "app" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.app.upgrade.UpgradeDialogActivity;
import com.mobile.waao.app.upgrade.UpgradeDownloadDialogActivity;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route declares no extras, so null is passed instead of a map.
    atlas.put("/app/privacy/permission", RouteMeta.build(RouteType.ACTIVITY, AppPrivacyPermissionActivity.class, "/app/privacy/permission", "app", null, -1, Integer.MIN_VALUE));
    // Both upgrade routes declare the same key, intent_param_upgrade, with the same code 9. An
    // extra under that key is therefore declared with one type on either route.
    atlas.put("/app/upgrade", RouteMeta.build(RouteType.ACTIVITY, UpgradeDialogActivity.class, "/app/upgrade", "app", new HashMap<String, Integer>() {{put("intent_param_upgrade", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/upgrade/download", RouteMeta.build(RouteType.ACTIVITY, UpgradeDownloadDialogActivity.class, "/app/upgrade/download", "app", new HashMap<String, Integer>() {{put("intent_param_upgrade", 9); }}, -1, Integer.MIN_VALUE));
  }
}
