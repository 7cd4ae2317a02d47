/*
 * Registers four activity routes under the "activity" group, keyed by path, for the router's
 * lookup. Two routes list their intent extras with a type code per key, and two pass null because
 * they declare none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.ReportActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountAvatarFrameActivity;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;
import com.mobile.waao.mvp.ui.activity.level.MyLevelActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path can be several segments deep. Only its first segment, activity, matches the group
    // name passed as the fourth argument.
    atlas.put("/activity/account/avatar/frame/setting/detail", RouteMeta.build(RouteType.ACTIVITY, AccountAvatarFrameActivity.class, "/activity/account/avatar/frame/setting/detail", "activity", null, -1, Integer.MIN_VALUE));
    // Both extras of the conversation detail route share code 8. The report route below instead
    // declares one extra with code 3.
    atlas.put("/activity/conversation/detail", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/activity/conversation/detail", "activity", new HashMap<String, Integer>() {{put("intent_params_large_cache_key", 8); put("intent_param_conversation_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/mine/mylevel", RouteMeta.build(RouteType.ACTIVITY, MyLevelActivity.class, "/activity/mine/mylevel", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/activity/report", "activity", new HashMap<String, Integer>() {{put("intent_params_in_app_share_type_key", 3); }}, -1, Integer.MIN_VALUE));
  }
}
