/*
 * Registers fifteen fragment routes under the "home" group, each keyed by its path and typed
 * RouteType.FRAGMENT. Every extra declared in this group uses code 3, including
 * intent_param_fragment_in_viewpager_position wherever it appears. Routes with no extras pass
 * null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.fragment.calendar.CalendarContentFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.ExhibitionContentFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.MonthSaleFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleRemindFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleWantedFragment;
import com.mobile.waao.mvp.ui.fragment.home.FollowAccountPostListFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorContentFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorTabsFragment;
import com.mobile.waao.mvp.ui.fragment.home.MessageFragment;
import com.mobile.waao.mvp.ui.fragment.home.MineFragment;
import com.mobile.waao.mvp.ui.fragment.home.NewsContentFragment;
import com.mobile.waao.mvp.ui.fragment.home.NewsFragment;
import com.mobile.waao.mvp.ui.fragment.home.ProbeFragment;
import com.mobile.waao.mvp.ui.fragment.home.SaleCalendarFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Entries are put in path order. That order matters only when two puts share a key, in which
   * case the later one wins.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The calendar root, major, major content, major tabs, mine, news and probe routes pass null,
    // so those seven declare no extras.
    atlas.put("/home/calendar", RouteMeta.build(RouteType.FRAGMENT, SaleCalendarFragment.class, "/home/calendar", "home", null, -1, Integer.MIN_VALUE));
    // The calendar content route takes three code-3 extras. The month route below reuses
    // intent_param_sale_category alone, and the exhibition content route reuses
    // intent_param_sale_month together with the position.
    atlas.put("/home/calendar/content", RouteMeta.build(RouteType.FRAGMENT, CalendarContentFragment.class, "/home/calendar/content", "home", new HashMap<String, Integer>() {{put("intent_param_fragment_in_viewpager_position", 3); put("intent_param_sale_month", 3); put("intent_param_sale_category", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/calendar/month", RouteMeta.build(RouteType.FRAGMENT, MonthSaleFragment.class, "/home/calendar/month", "home", new HashMap<String, Integer>() {{put("intent_param_sale_category", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/exhibition/content", RouteMeta.build(RouteType.FRAGMENT, ExhibitionContentFragment.class, "/home/exhibition/content", "home", new HashMap<String, Integer>() {{put("intent_param_fragment_in_viewpager_position", 3); put("intent_param_sale_month", 3); }}, -1, Integer.MIN_VALUE));
    // Four routes declare only the position extra: follow, message center, schedule remind and
    // schedule wanted.
    atlas.put("/home/follow", RouteMeta.build(RouteType.FRAGMENT, FollowAccountPostListFragment.class, "/home/follow", "home", new HashMap<String, Integer>() {{put("intent_param_fragment_in_viewpager_position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/major", RouteMeta.build(RouteType.FRAGMENT, MajorFragment.class, "/home/major", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/major/content", RouteMeta.build(RouteType.FRAGMENT, MajorContentFragment.class, "/home/major/content", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/major/tabs", RouteMeta.build(RouteType.FRAGMENT, MajorTabsFragment.class, "/home/major/tabs", "home", null, -1, Integer.MIN_VALUE));
    // The message center here is a fragment route, separate from the message group's inbox
    // activities.
    atlas.put("/home/message/center", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/home/message/center", "home", new HashMap<String, Integer>() {{put("intent_param_fragment_in_viewpager_position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/home/mine", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/news", RouteMeta.build(RouteType.FRAGMENT, NewsFragment.class, "/home/news", "home", null, -1, Integer.MIN_VALUE));
    // The order of keys inside an extras map has no effect, since the map is a HashMap keyed by
    // extra name. Here the news group id simply comes before the position.
    atlas.put("/home/news/content", RouteMeta.build(RouteType.FRAGMENT, NewsContentFragment.class, "/home/news/content", "home", new HashMap<String, Integer>() {{put("intent_param_news_group_id", 3); put("intent_param_fragment_in_viewpager_position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/probe", RouteMeta.build(RouteType.FRAGMENT, ProbeFragment.class, "/home/probe", "home", null, -1, Integer.MIN_VALUE));
    // The schedule remind and wanted routes differ only in path and destination class. Both
    // declare the same single extra.
    atlas.put("/home/schedule/remind", RouteMeta.build(RouteType.FRAGMENT, ScheduleRemindFragment.class, "/home/schedule/remind", "home", new HashMap<String, Integer>() {{put("intent_param_fragment_in_viewpager_position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/schedule/wanted", RouteMeta.build(RouteType.FRAGMENT, ScheduleWantedFragment.class, "/home/schedule/wanted", "home", new HashMap<String, Integer>() {{put("intent_param_fragment_in_viewpager_position", 3); }}, -1, Integer.MIN_VALUE));
  }
}
