/*
 * Registers one fragment route under the "exhibit" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.fragment.topic.TopicCategoryFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$exhibit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT makes this a fragment destination rather than an activity. It declares
    // the view pager position with code 3 and the topic category id with code 8, so the two are
    // declared as different types.
    atlas.put("/exhibit/topic/category/list", RouteMeta.build(RouteType.FRAGMENT, TopicCategoryFragment.class, "/exhibit/topic/category/list", "exhibit", new HashMap<String, Integer>() {{put("intent_param_fragment_in_viewpager_position", 3); put("intent_param_topic_category_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
