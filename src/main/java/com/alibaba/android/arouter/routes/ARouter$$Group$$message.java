/*
 * Registers six inbox activity routes under the "message" group, one per path under
 * /message/inbox. None of them declares intent extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.message.AtMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.AuditMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.CommentMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.FollowMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.LikeMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.SystemMessageActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Every entry passes null for the extras map, so none of these activities declares parameter
   * types to the router.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All six use RouteType.ACTIVITY, priority -1 and extra Integer.MIN_VALUE, so they differ only
    // by path and destination class.
    atlas.put("/message/inbox/at", RouteMeta.build(RouteType.ACTIVITY, AtMessageActivity.class, "/message/inbox/at", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/inbox/audit", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/message/inbox/audit", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/inbox/comment", RouteMeta.build(RouteType.ACTIVITY, CommentMessageActivity.class, "/message/inbox/comment", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/inbox/follow", RouteMeta.build(RouteType.ACTIVITY, FollowMessageActivity.class, "/message/inbox/follow", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/inbox/like", RouteMeta.build(RouteType.ACTIVITY, LikeMessageActivity.class, "/message/inbox/like", "message", null, -1, Integer.MIN_VALUE));
    // Adding an inbox route needs a new put with a distinct path. Reusing a path would replace the
    // earlier entry in atlas.
    atlas.put("/message/inbox/system", RouteMeta.build(RouteType.ACTIVITY, AuditMessageActivity.class, "/message/inbox/system", "message", null, -1, Integer.MIN_VALUE));
  }
}
