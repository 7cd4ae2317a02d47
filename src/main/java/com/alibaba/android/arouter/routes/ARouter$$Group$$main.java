/*
 * Registers the search and topic activity routes under the "main" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.search.SearchActivity;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/main/search", "main", null, -1, Integer.MIN_VALUE));
    // The topic route declares intent_param_topic_name with code 8 and intent_param_topic_id with
    // code 3, so the name and id are declared as different types. Search passes null and declares
    // none.
    atlas.put("/main/topic", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/main/topic", "main", new HashMap<String, Integer>() {{put("intent_param_topic_name", 8); put("intent_param_topic_id", 3); }}, -1, Integer.MIN_VALUE));
  }
}
