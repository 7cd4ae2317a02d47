/*
 * Registers the "topic" group's one route, an activity at "/topic/select" opening
 * TopicSelectActivity with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.topic.TopicSelectActivity;

import java.util.Map;

public class ARouter$$Group$$topic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments, -1 and Integer.MIN_VALUE, are the same for every route in this
    // document.
    atlas.put("/topic/select", RouteMeta.build(RouteType.ACTIVITY, TopicSelectActivity.class, "/topic/select", "topic", null, -1, -2147483648));
  }
}
