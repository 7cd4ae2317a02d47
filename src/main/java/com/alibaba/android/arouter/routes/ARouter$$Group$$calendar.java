/*
 * Registers two calendar activity routes under the "calendar" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarPostDetailActivity;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarScheduleActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the post detail route declares an extra: intent_param_sale_goods_id, with code 3.
    atlas.put("/calendar/post/detail", RouteMeta.build(RouteType.ACTIVITY, CalendarPostDetailActivity.class, "/calendar/post/detail", "calendar", new HashMap<String, Integer>() {{put("intent_param_sale_goods_id", 3); }}, -1, Integer.MIN_VALUE));
    // The schedule route passes null because it declares no extras. Like every route here, it uses
    // -1 and Integer.MIN_VALUE for priority and extra.
    atlas.put("/calendar/schedule", RouteMeta.build(RouteType.ACTIVITY, CalendarScheduleActivity.class, "/calendar/schedule", "calendar", null, -1, Integer.MIN_VALUE));
  }
}
