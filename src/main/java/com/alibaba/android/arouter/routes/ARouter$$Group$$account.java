/*
 * Registers the ten account routes into the map passed to loadInto. Each entry is keyed by its
 * path and points to an activity class, so the router can resolve those paths by lookup. Every
 * entry repeats its key as the path argument and names "account" as the group. Each carries either
 * null or a map from intent extra key to the library's type code for that extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.account.AccountBindPhoneActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCancelActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCertifiedActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAddressActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditConstellationActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditTextActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountFollowListActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountSecurityActivity;
import com.mobile.waao.mvp.ui.activity.prefer.AccountRecommendActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Only adds entries. Map.put replaces a key already in atlas, so if two groups register the same
   * path, the one loaded later stays.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each extras map is an anonymous HashMap subclass filled in its instance initializer. The
    // last two build arguments are the priority and extra values, and they are -1 and
    // Integer.MIN_VALUE for every route here.
    atlas.put("/account/bind/phone", RouteMeta.build(RouteType.ACTIVITY, AccountBindPhoneActivity.class, "/account/bind/phone", "account", new HashMap<String, Integer>() {{put("intent_param_account_name", 8); }}, -1, Integer.MIN_VALUE));
    // All three extras share type code 8, so they are converted the same way. The certified route
    // below adds intent_param_account_name with that same code.
    atlas.put("/account/cancel", RouteMeta.build(RouteType.ACTIVITY, AccountCancelActivity.class, "/account/cancel", "account", new HashMap<String, Integer>() {{put("intent_param_page_title", 8); put("intent_param_phone_number", 8); put("intent_param_account_certified_target", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/certified", RouteMeta.build(RouteType.ACTIVITY, AccountCertifiedActivity.class, "/account/certified", "account", new HashMap<String, Integer>() {{put("intent_param_page_title", 8); put("intent_param_account_name", 8); put("intent_param_phone_number", 8); put("intent_param_account_certified_target", 8); }}, -1, Integer.MIN_VALUE));
    // A null map marks a route that declares no extras, as with the edit, address, constellation
    // and recommend routes.
    atlas.put("/account/edit", RouteMeta.build(RouteType.ACTIVITY, AccountEditActivity.class, "/account/edit", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/edit/address", RouteMeta.build(RouteType.ACTIVITY, AccountEditAddressActivity.class, "/account/edit/address", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/edit/constellation", RouteMeta.build(RouteType.ACTIVITY, AccountEditConstellationActivity.class, "/account/edit/constellation", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/edit/text", RouteMeta.build(RouteType.ACTIVITY, AccountEditTextActivity.class, "/account/edit/text", "account", new HashMap<String, Integer>() {{put("intent_param_edit_user_filed", 8); }}, -1, Integer.MIN_VALUE));
    // The follow list mixes codes. The user id and tab type use 3 and the cache key uses 8, so
    // these keys are declared with different types.
    atlas.put("/account/follow", RouteMeta.build(RouteType.ACTIVITY, AccountFollowListActivity.class, "/account/follow", "account", new HashMap<String, Integer>() {{put("intent_param_user_id", 3); put("intent_param_follow_tab_type", 3); put("intent_params_large_cache_key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/recommend", RouteMeta.build(RouteType.ACTIVITY, AccountRecommendActivity.class, "/account/recommend", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/security", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/account/security", "account", new HashMap<String, Integer>() {{put("intent_param_page_title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
