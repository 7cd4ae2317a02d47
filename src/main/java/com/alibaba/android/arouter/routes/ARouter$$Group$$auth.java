/*
 * Registers the four login-related activity routes under the "auth" group, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.waao.mvp.ui.activity.PhonePrefixActivity;
import com.mobile.waao.mvp.ui.activity.auth.LoginActivity;
import com.mobile.waao.mvp.ui.activity.auth.OneClickLoginActivity;
import com.mobile.waao.mvp.ui.activity.auth.SmsReceiverActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$auth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The one-click route declares a single extra with code 0. This group also gives that code to
    // intent_param_is_binding_phone on the SMS routes.
    atlas.put("/auth/phone/oneclick", RouteMeta.build(RouteType.ACTIVITY, OneClickLoginActivity.class, "/auth/phone/oneclick", "auth", new HashMap<String, Integer>() {{put("intent_param_login_one_click_full_screen", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/auth/phone/prefix", RouteMeta.build(RouteType.ACTIVITY, PhonePrefixActivity.class, "/auth/phone/prefix", "auth", null, -1, Integer.MIN_VALUE));
    atlas.put("/auth/phone/sms", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/auth/phone/sms", "auth", new HashMap<String, Integer>() {{put("intent_param_is_binding_phone", 0); }}, -1, Integer.MIN_VALUE));
    // The SMS receiver route takes three extras. The prefix code and phone number share code 8,
    // and intent_param_is_binding_phone keeps code 0 as on /auth/phone/sms, so both routes declare
    // that key with the same type.
    atlas.put("/auth/phone/sms_receiver", RouteMeta.build(RouteType.ACTIVITY, SmsReceiverActivity.class, "/auth/phone/sms_receiver", "auth", new HashMap<String, Integer>() {{put("intent_param_phone_prefix_code", 8); put("intent_param_is_binding_phone", 0); put("intent_param_phone_number", 8); }}, -1, Integer.MIN_VALUE));
  }
}
