/*
 * Fills the router's path table with the three "post" routes: two fragment destinations for
 * comment views and one activity for post history. Each key repeats the path passed to
 * RouteMeta.build, and its first segment matches the group argument "post".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.PostHistoryActivity;
import com.mobile.waao.mvp.ui.fragment.post.PostReplayBottomSheetFragment;
import com.mobile.waao.mvp.ui.fragment.post.PostReplayFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$post implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace map names each extra the route declares, with a type code per name; the
    // history route below passes null because it declares none.
    atlas.put("/post/comment/bottom/sheet/dialog", RouteMeta.build(RouteType.FRAGMENT, PostReplayBottomSheetFragment.class, "/post/comment/bottom/sheet/dialog", "post", new HashMap<String, Integer>() {{put("intent_param_post_source", 3); }}, -1, -2147483648));
    atlas.put("/post/comment/list", RouteMeta.build(RouteType.FRAGMENT, PostReplayFragment.class, "/post/comment/list", "post", new HashMap<String, Integer>() {{put("intent_param_post_author_id", 3); put("intent_param_post_id", 3); put("intent_param_post_source", 3); }}, -1, -2147483648));
    atlas.put("/post/history/list", RouteMeta.build(RouteType.ACTIVITY, PostHistoryActivity.class, "/post/history/list", "post", null, -1, -2147483648));
  }
}
