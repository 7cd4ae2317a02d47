/*
 * Registers the single "svideo" route, which opens ChooseCoverActivity at "/svideo/choose/cover"
 * and declares no extras, so the params argument is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.svideo.ChooseCoverActivity;

import java.util.Map;

public class ARouter$$Group$$svideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path begins with "/svideo", matching the group argument.
    atlas.put("/svideo/choose/cover", RouteMeta.build(RouteType.ACTIVITY, ChooseCoverActivity.class, "/svideo/choose/cover", "svideo", null, -1, -2147483648));
  }
}
