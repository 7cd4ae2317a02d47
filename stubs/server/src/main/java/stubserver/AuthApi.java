/*
 * Stand-in for the app's server: sign-in and account security. POST /v1/login/auth covers every way
 * the app signs in (guest device key, SMS code request and check, session auto-login, one-click
 * token, third-party open id), plus SMS codes for other purposes, binding and unbinding account
 * names, the security profile and cancelling an account.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Router.Access;
import stubserver.Router.ApiError;
import stubserver.Router.Req;
import stubserver.Store.Account;
import stubserver.Store.Session;

final class AuthApi {

    private final Store st;

    AuthApi(Store st) {
        this.st = st;
    }

    void register(Router router) {
        router.add("POST", "/v1/login/auth", Access.OPEN, this::login);
        router.add("GET", "/v1/aliyun/sms/{type}", Access.PUBLIC, this::sendSms);
        router.add("POST", "/v1/aliyun/sms/{type}", Access.PUBLIC, this::verifySms);
        router.add("POST", "/v1/account/bind", Access.LOGIN, this::bind);
        router.add("POST", "/v1/account/unbind", Access.LOGIN, this::unbind);
        router.add("GET", "/v1/account", Access.LOGIN, this::security);
        router.add("POST", "/v1/account/cancel", Access.LOGIN, this::cancel);
    }

    /**
     * account_name "and_<device>" with no token: a guest session. "mpn_<phone>" with sms_verify:
     * an empty token sends a code, a filled one is the code. A token starting "sk_" is a session
     * key (auto-login): answered with the same session, "-4" once replaced, "-3" once unknown.
     * Otherwise the token is a credential: "mpn_..." a one-click token, "weixin_"/"weibo_"/"qq_" an
     * access token for that open id; an account with no "mpn_" name then needs phone binding.
     */
    private Object login(Req r) {
        String name = r.str("account_name"), token = r.str("token"), device = r.str("device_id");
        if (name.startsWith("and_") && token.isEmpty()) {
            return loginData(null, st.openSession(null, device), name);
        }
        if (token.startsWith("sk_")) {
            Session s = st.sessions.get(token);
            if (s == null || s.expired()) throw new ApiError("-3", "账号信息过期，请重新登录");
            if (s.replaced) throw new ApiError("-4", "账号已在其他设备登录");
            return loginData(s.guest ? null : st.accounts.get(s.accountId), s, name);
        }
        if (r.bool("sms_verify")) {
            String phone = name.startsWith("mpn_") ? name.substring(4) : name;
            if (phone.isEmpty()) throw new ApiError("1001", "请输入手机号");
            if (token.isEmpty()) {
                st.issueSmsCode(phone);
                return null;
            }
            if (!st.checkSmsCode(phone, token)) throw new ApiError("1002", "验证码错误");
            Account a = st.accountByPhone(phone);
            if (a == null) a = newUser(phone, null);
            return loginData(a, st.openSession(a, device), null);
        }
        if (token.isEmpty()) throw new ApiError("1003", "登录失败");
        Account a;
        if (name.startsWith("mpn_")) {
            String phone = oneClickPhone(token, r.str("country_code"));
            a = st.accountByPhone(phone);
            if (a == null) a = newUser(phone, null);
        } else if (name.startsWith("weixin_") || name.startsWith("weibo_") || name.startsWith("qq_")) {
            a = st.accountByName(name);
            if (a == null) a = newUser(null, name);
        } else {
            throw new ApiError("1003", "登录失败");
        }
        return loginData(a, st.openSession(a, device), null);
    }

    /**
     * The one-click token names its phone after its last ':' ("...:13800000001", the digits of the
     * SIM's number that the verify stand-in carries); a token without one is refused. The phone is
     * kept as SMS sign-in keeps it, country code and number: the app's country_code goes before a
     * number that doesn't start with it already.
     */
    static String oneClickPhone(String token, String countryCode) {
        String tail = token.substring(token.lastIndexOf(':') + 1);
        if (!tail.matches("\\d{6,}")) throw new ApiError("1003", "登录失败");
        return tail.startsWith(countryCode) ? tail : countryCode + tail;
    }

    private Account newUser(String phone, String otherName) {
        Account a = st.newAccount(phone);
        if (otherName != null) a.names.add(otherName);
        st.addMessage(a.id, "system", 0, 0, 0, 0, 0, "欢迎加入", "欢迎你，" + a.name + "！完善资料让更多人认识你。", "waao://user?userId=" + a.id);
        return a;
    }

    private JsonObject loginData(Account a, Session s, String guestName) {
        JsonObject o = new JsonObject();
        JsonArray infos = new JsonArray();
        if (a != null) {
            for (String n : a.names) {
                JsonObject info = new JsonObject();
                info.addProperty("account_name", n);
                infos.add(info);
            }
        }
        o.addProperty("account_id", a == null ? 0 : a.id);
        o.addProperty("account_name", a == null ? guestName : a.names.isEmpty() ? "" : a.names.get(0));
        o.add("account_name_info", infos);
        o.addProperty("session_key", s.key);
        return o;
    }

    /** Type "changepn" (a phone to bind) is refused for a phone another account holds. */
    private Object sendSms(Req r) {
        String phone = r.q("phone_number");
        if (phone == null || phone.isEmpty()) throw new ApiError("1001", "请输入手机号");
        Account holder = st.accountByPhone(phone);
        if ("changepn".equals(r.p("type")) && holder != null && holder != r.me) throw new ApiError("1004", "该手机号已绑定其他账号");
        st.issueSmsCode(phone);
        return null;
    }

    private Object verifySms(Req r) {
        if (!st.checkSmsCode(r.str("phone_number"), r.str("code"))) throw new ApiError("1002", "验证码错误");
        return null;
    }

    /** Binds "mpn_<phone>" (checked against the SMS code in "code") or a third-party name. */
    private Object bind(Req r) {
        Account me = r.me;
        String name = r.str("account_name");
        Account holder = st.accountByName(name);
        if (name.startsWith("mpn_")) {
            String phone = name.substring(4);
            holder = st.accountByPhone(phone);
            if (holder != null && holder != me) throw new ApiError("1004", "该手机号已绑定其他账号");
            if (!st.checkSmsCode(phone, r.str("code"))) throw new ApiError("1002", "验证码错误");
            me.names.removeIf(n -> n.startsWith("mpn_"));
            me.phone = phone;
        } else if (name.isEmpty() || holder != null && holder != me) {
            throw new ApiError("1005", "该账号已绑定其他用户");
        }
        if (!me.names.contains(name)) me.names.add(name);
        return sessionKey(r);
    }

    private Object unbind(Req r) {
        Account me = r.me;
        String name = r.str("account_name");
        if (!me.names.contains(name)) throw new ApiError("1006", "未绑定该账号");
        if (me.names.size() == 1) throw new ApiError("1007", "至少保留一种登录方式");
        me.names.remove(name);
        if (name.startsWith("mpn_")) me.phone = null;
        return sessionKey(r);
    }

    private static JsonObject sessionKey(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("session_key", r.session.key);
        return o;
    }

    private Object security(Req r) {
        Account me = r.me;
        JsonObject o = new JsonObject();
        o.addProperty("account_id", me.id);
        o.addProperty("account_name", me.names.isEmpty() ? "" : me.names.get(0));
        o.addProperty("canceled", me.canceled);
        JsonObject infos = new JsonObject();
        if (me.phone != null) {
            JsonObject mpn = new JsonObject();
            mpn.addProperty("nick_name", me.name);
            mpn.addProperty("open_id", me.phone);
            mpn.addProperty("account_name", "mpn_" + me.phone);
            infos.add("mpn", mpn);
        }
        o.add("account_infos", infos);
        return o;
    }

    /** The account is closed: its sessions end ("-3" from now on) and it leaves lists and search. */
    private Object cancel(Req r) {
        Account me = r.me;
        me.canceled = true;
        st.sessions.values().removeIf(s -> !s.guest && s.accountId == me.id && s != r.session);
        st.sessions.remove(r.session.key);
        for (Account other : st.accounts.values()) {
            other.follows.remove(me.id);
            other.fans.remove(me.id);
        }
        me.follows.clear();
        me.fans.clear();
        return new JsonObject();
    }
}
