/*
 * Registers one activity route, /crete/post/replay, under the group named "crete".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.CreatePostReplayActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$crete implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route declares four extras. The comment and comment reply use code 9, and the post id
    // and post source use code 3, so each pair is converted the same way.
    atlas.put("/crete/post/replay", RouteMeta.build(RouteType.ACTIVITY, CreatePostReplayActivity.class, "/crete/post/replay", "crete", new HashMap<String, Integer>() {{put("intent_param_post_comment", 9); put("intent_param_post_id", 3); put("intent_param_post_comment_reply", 9); put("intent_param_post_source", 3); }}, -1, Integer.MIN_VALUE));
  }
}
