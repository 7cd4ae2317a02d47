/*
 * Maps each of the app's 21 route group names to the class that fills in that group's routes. The
 * router finds a group class from the first segment of a path, and calls that class's loadInto
 * only when the group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group argument used inside its group class, such as "post" for
    // ARouter$$Group$$post; a group left out of this table cannot be reached by path.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("auth", ARouter$$Group$$auth.class);
    routes.put("calendar", ARouter$$Group$$calendar.class);
    routes.put("cert", ARouter$$Group$$cert.class);
    routes.put("crete", ARouter$$Group$$crete.class);
    routes.put("exhibit", ARouter$$Group$$exhibit.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("post", ARouter$$Group$$post.class);
    routes.put("poster", ARouter$$Group$$poster.class);
    routes.put("publish", ARouter$$Group$$publish.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("svideo", ARouter$$Group$$svideo.class);
    routes.put("third", ARouter$$Group$$third.class);
    routes.put("topic", ARouter$$Group$$topic.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("web", ARouter$$Group$$web.class);
    routes.put("webview", ARouter$$Group$$webview.class);
  }
}
