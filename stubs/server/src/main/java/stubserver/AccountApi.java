/*
 * Stand-in for the app's server: accounts. Profiles read and edited, follows and fans, recommended
 * accounts, privacy / notification / preference settings, level and daily tasks, avatar frames,
 * certification, invitations, the IM token and chat checks, user share links.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.Router.Access;
import stubserver.Router.ApiError;
import stubserver.Router.Req;
import stubserver.Store.Account;

/**
 * Maps account routes on a Router to handlers that read the caller from r.me, change Store's
 * Account objects in place and answer with Gson JSON, mostly built by Store.profile. The routes
 * exist only after register is called. account(id) turns an unknown id into ApiError "2001".
 * Follow, fan and invitee lists page through Store.page, which returns the next cursor in a
 * one-element array. recommended() supplies the accounts for the recommendation page, the
 * follow-all action (its first ten) and the accounts-with-posts list, ranked by fan count and then
 * by ascending id.
 */
final class AccountApi {

    private final Store st;

    AccountApi(Store st) {
        this.st = st;
    }

    void register(Router router) {
        router.add("GET", "/v1/user/profile/{id}", Access.PUBLIC, r -> st.profile(account(r.pi("id")), r.me));
        router.add("POST", "/v1/user/profile", Access.LOGIN, this::updateProfile);
        router.add("POST", "/v1/user/brief", Access.PUBLIC, this::briefs);
        router.add("GET", "/v1/user/private", Access.LOGIN, r -> privacy(r.me));
        router.add("POST", "/v1/user/private", Access.LOGIN, this::updatePrivacy);
        router.add("GET", "/v1/push/setting", Access.LOGIN, r -> st.gson(r.me.push));
        router.add("POST", "/v1/push/setting", Access.LOGIN, this::updatePush);
        router.add("GET", "/v1/user/prefer/{id}", Access.LOGIN, r -> prefer(account(r.pi("id"))));
        router.add("POST", "/v1/user/prefer", Access.LOGIN, this::updatePrefer);
        router.add("GET", "/v1/tag/scene/prefer/choices", Access.PUBLIC, r -> st.seed.get("scene_choices"));
        router.add("GET", "/v1/user/level/{id}", Access.PUBLIC, r -> level(account(r.pi("id"))));
        router.add("POST", "/v1/user/action/upload", Access.LOGIN, this::action);
        router.add("GET", "/v1/user/avatar/frame", Access.LOGIN, r -> frames(r.me));
        router.add("GET", "/v1/user/certification/{id}", Access.LOGIN, r -> certification(account(r.pi("id"))));
        router.add("POST", "/v1/user/certification", Access.LOGIN, this::certify);
        router.add("GET", "/v1/user/invitation/{id}/info", Access.LOGIN, this::invitation);
        router.add("POST", "/v1/user/invitation/{id}/code/fill", Access.LOGIN, this::fillInviteCode);
        router.add("GET", "/v1/user/chat/token", Access.LOGIN, this::chatToken);
        router.add("POST", "/v1/user/chat/filter", Access.LOGIN, r -> passed(!st.blocked(r.str("msg_content"))));
        router.add("POST", "/v1/user/audit-img/chat", Access.LOGIN, this::auditImage);
        router.add("GET", "/v1/user/share/{id}", Access.PUBLIC, r -> FileApi.sharePath(st, "user", account(r.pi("id")).id));
        router.add("POST", "/v1/fans/follow/{id}", Access.LOGIN, this::follow);
        router.add("DELETE", "/v1/fans/follow/{id}", Access.LOGIN, this::unfollow);
        router.add("GET", "/v1/fans/follow/{id}", Access.PUBLIC, r -> followList(r, true));
        router.add("GET", "/v1/fans/fans/{id}", Access.PUBLIC, r -> followList(r, false));
        router.add("GET", "/v1/recommend/user/login", Access.PUBLIC, this::recommendAccounts);
        router.add("POST", "/v1/fans/login/follow/all", Access.LOGIN, this::followAll);
        router.add("GET", "/v1/recommend/user", Access.PUBLIC, this::recommendWithPosts);
    }

    private Account account(int id) {
        Account a = st.accounts.get(id);
        if (a == null) throw new ApiError("2001", "用户不存在");
        return a;
    }

    /** Each key present is changed; "avatar" and "cover_image_id" name uploaded images. */
    private Object updateProfile(Req r) {
        Account me = r.me;
        if (r.has("name")) {
            String name = r.str("name").trim();
            if (name.isEmpty() || name.length() > 20) throw new ApiError("2002", "昵称需为1-20个字");
            if (st.blocked(name)) throw new ApiError("2003", "昵称含有不适宜的内容");
            me.name = name;
        }
        if (r.has("w_id")) {
            String wId = r.str("w_id").trim();
            boolean taken = st.accounts.values().stream().anyMatch(a -> a != me && a.wId.equalsIgnoreCase(wId));
            if (wId.isEmpty() || taken) throw new ApiError("2004", "该ID不可用");
            me.wId = wId;
        }
        if (r.has("description")) {
            if (r.str("description").length() > 200) throw new ApiError("2005", "签名最多200个字");
            me.description = r.str("description");
        }
        if (r.has("gender")) me.gender = r.integer("gender", me.gender);
        if (r.has("constellation")) me.constellation = r.integer("constellation", me.constellation);
        if (r.has("country")) me.country = r.integer("country", 0);
        if (r.has("province")) me.province = r.integer("province", 0);
        if (r.has("city")) me.city = r.integer("city", 0);
        if (r.has("avatar")) me.avatar = FileApi.uploadedUrl(st, r.str("avatar"));
        if (r.has("cover_image_id")) me.cover = FileApi.uploadedUrl(st, r.str("cover_image_id"));
        if (r.has("avatar_frame_id")) {
            int id = r.integer("avatar_frame_id", 0);
            if (id > 0 && !frameAvailable(me, id)) throw new ApiError("2006", "头像框未解锁");
            me.frameId = Math.max(id, 0);
        }
        return st.profile(me, me);
    }

    private Object briefs(Req r) {
        JsonObject users = new JsonObject();
        JsonElement ids = r.json().get("user_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Account a = st.accounts.get(Router.toInt(id.getAsString(), 0));
                if (a != null) users.add(String.valueOf(a.id), st.profile(a, r.me));
            }
        }
        JsonObject o = new JsonObject();
        o.add("users", users);
        return o;
    }

    private JsonObject privacy(Account me) {
        JsonObject o = new JsonObject();
        o.addProperty("like", me.privLike);
        o.addProperty("follow_fans", me.privFollowFans);
        return o;
    }

    private Object updatePrivacy(Req r) {
        if (r.has("like")) r.me.privLike = r.integer("like", 0);
        if (r.has("follow_fans")) r.me.privFollowFans = r.integer("follow_fans", 0);
        return privacy(r.me);
    }

    private Object updatePush(Req r) {
        for (Map.Entry<String, Boolean> e : r.me.push.entrySet()) {
            if (r.has(e.getKey())) e.setValue(r.bool(e.getKey()));
        }
        return st.gson(r.me.push);
    }

    private JsonObject prefer(Account a) {
        JsonObject o = new JsonObject();
        o.add("scene_ids", st.gson(a.sceneIds));
        o.addProperty("prefer_type", a.preferType);
        return o;
    }

    private Object updatePrefer(Req r) {
        JsonElement ids = r.json().get("scene_ids");
        if (ids != null && ids.isJsonArray()) {
            r.me.sceneIds.clear();
            for (JsonElement id : ids.getAsJsonArray()) r.me.sceneIds.add(Router.toInt(id.getAsString(), 0));
        }
        if (r.has("prefer_type")) r.me.preferType = r.integer("prefer_type", 0);
        return prefer(r.me);
    }

    /** Level from the account's score; each daily task counts today's actions of its kind. */
    private JsonObject level(Account a) {
        int score = st.score(a), level = st.level(a);
        JsonArray steps = st.seed.getAsJsonArray("level_scores");
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("current_level_score", score);
        o.addProperty("current_level_score_limit", level < steps.size() ? steps.get(level).getAsInt() : score);
        long today = Store.now() - Store.now() % 86400;
        JsonArray tasks = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("daily_tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String counts = t.remove("counts").getAsString();
            long done = a.actions.stream().filter(x -> x[0].equals(counts) && (long) x[1] >= today).count();
            t.addProperty("task_action_num", Math.min(done, t.get("task_action_limit").getAsInt()));
            tasks.add(t);
        }
        o.add("daily_task_list", tasks);
        return o;
    }

    /** "share_post" and "view_rcmd" from the app; sharing also counts on the post. */
    private Object action(Req r) {
        String action = r.str("action");
        st.recordAction(r.me, action);
        Store.Post p = st.posts.get(r.integer("post_id", 0));
        if (p != null && "share_post".equals(action)) p.shares++;
        return new JsonObject();
    }

    private boolean frameAvailable(Account a, int id) {
        for (JsonElement e : st.seed.getAsJsonArray("avatar_frames")) {
            JsonObject f = e.getAsJsonObject();
            if (Store.number(f, "id") == id) return st.level(a) >= Store.number(f, "level");
        }
        return false;
    }

    private JsonObject frames(Account me) {
        JsonArray list = new JsonArray();
        JsonObject current = null;
        for (JsonElement e : st.seed.getAsJsonArray("avatar_frames")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            boolean available = st.level(me) >= Store.number(f, "level");
            o.addProperty("id", Store.number(f, "id"));
            o.addProperty("name", Store.text(f, "name"));
            o.addProperty("url", Store.text(f, "url"));
            o.addProperty("desc1", Store.text(f, "desc1"));
            o.addProperty("desc2", available ? "已解锁" : "Lv" + Store.number(f, "level") + "解锁");
            o.addProperty("available", available);
            o.addProperty("is_open", me.frameId == Store.number(f, "id"));
            if (me.frameId == Store.number(f, "id")) current = o;
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("current_avatar_frame", current);
        o.add("avatar_frames", list);
        return o;
    }

    private JsonObject certification(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("certification_status", a.certStatus);
        o.addProperty("certification_type", a.certType);
        o.addProperty("certification_name", a.certName);
        o.addProperty("name", a.name);
        o.addProperty("avatar", a.avatar);
        o.addProperty("gender", a.gender);
        return o;
    }

    /** A request waits for review (status 1); it needs a bound phone. */
    private Object certify(Req r) {
        if (r.me.phone == null) throw new ApiError("2007", "请先绑定手机号");
        if (r.me.certStatus == 2) throw new ApiError("2008", "已认证");
        r.me.certStatus = 1;
        r.me.certType = 2;
        r.me.certName = "个人认证";
        return certification(r.me);
    }

    private JsonObject inviter(Account a, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.id);
        o.addProperty("name", a.canceled ? "已注销用户" : a.name);
        o.addProperty("avatar", a.avatar);
        o.addProperty("invite_time", time);
        o.addProperty("invited_time", time);
        o.addProperty("account_canceled", a.canceled);
        return o;
    }

    private Object invitation(Req r) {
        Account a = account(r.pi("id"));
        List<Account> invitees = st.accounts.values().stream().filter(x -> x.inviterId == a.id)
                .sorted(Comparator.comparingLong((Account x) -> x.invitedAt).reversed()).collect(Collectors.toList());
        String[] next = new String[1];
        JsonArray list = new JsonArray();
        for (Account x : Store.page(invitees, r.q("cursor"), r.qi("size", 10), next)) list.add(inviter(x, x.invitedAt));
        JsonObject o = new JsonObject();
        o.addProperty("allow_invited", a.inviterId == 0);
        o.addProperty("invitation_code", a.inviteCode);
        o.addProperty("next_cursor", next[0]);
        Account by = st.accounts.get(a.inviterId);
        o.add("inviter", by == null ? null : inviter(by, a.invitedAt));
        o.add("invitees", list);
        return o;
    }

    private Object fillInviteCode(Req r) {
        Account me = r.me;
        String code = r.str("invitation_code").trim();
        Account by = st.accounts.values().stream().filter(a -> a.inviteCode.equalsIgnoreCase(code) && !a.canceled)
                .findFirst().orElse(null);
        if (by == null || by == me) throw new ApiError("2009", "邀请码无效");
        if (me.inviterId != 0) throw new ApiError("2010", "已填写过邀请码");
        me.inviterId = by.id;
        me.invitedAt = Store.now();
        st.addMessage(by.id, "system", 0, 0, 0, 0, 0, "邀请成功", me.name + " 填写了你的邀请码", "waao://invite");
        return new JsonObject();
    }

    private Object chatToken(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("token", "im_" + st.randomHex(16));
        o.addProperty("expire_at", Store.now() + 7 * 86400);
        return o;
    }

    private Object auditImage(Req r) {
        Store.Upload up = st.uploads.get(r.str("image_id"));
        return passed(up != null && up.data != null);
    }

    private static JsonObject passed(boolean passed) {
        JsonObject o = new JsonObject();
        o.addProperty("passed", passed);
        return o;
    }

    private Object follow(Req r) {
        Account target = account(r.pi("id"));
        if (target == r.me || target.canceled) throw new ApiError("2011", "无法关注该用户");
        if (!r.me.follows.contains(target.id)) {
            st.follow(r.me, target);
            st.addMessage(target.id, "follow", r.me.id, 0, 0, 0, 0, "", "", "");
            // The seed's responding account follows back.
            if (target.responder && !target.follows.contains(r.me.id)) {
                st.follow(target, r.me);
                st.addMessage(r.me.id, "follow", target.id, 0, 0, 0, 0, "", "", "");
            }
        }
        return new JsonObject();
    }

    private Object unfollow(Req r) {
        Account target = account(r.pi("id"));
        r.me.follows.remove(target.id);
        target.fans.remove(r.me.id);
        return new JsonObject();
    }

    /** Follows or fans of an account, newest first; hidden from others when the owner made them private. */
    private Object followList(Req r, boolean follows) {
        Account a = account(r.pi("id"));
        List<Account> all = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(follows ? a.follows : a.fans);
        java.util.Collections.reverse(ids);
        boolean hidden = a.privFollowFans != 0 && (r.me == null || r.me.id != a.id);
        for (int id : ids) if (!hidden) all.add(st.accounts.get(id));
        String[] next = new String[1];
        JsonObject o = new JsonObject();
        o.add("users", st.profiles(Store.page(all, r.q("cursor"), r.qi("size", 10), next), r.me));
        o.addProperty("next_cursor", next[0]);
        return o;
    }

    /** Accounts the caller does not follow, most followed first. */
    List<Account> recommended(Account me) {
        return st.accounts.values().stream()
                .filter(a -> !a.canceled && (me == null || a.id != me.id && !me.follows.contains(a.id)))
                .sorted(Comparator.comparingInt((Account a) -> a.fans.size()).reversed().thenComparingInt(a -> a.id))
                .collect(Collectors.toList());
    }

    private Object recommendAccounts(Req r) {
        List<Account> all = recommended(r.me);
        int size = r.qi("size", 10), page = Math.max(1, r.qi("page", 1));
        List<Account> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("users", st.profiles(list, r.me));
        return o;
    }

    private Object followAll(Req r) {
        for (Account a : recommended(r.me).subList(0, Math.min(10, recommended(r.me).size()))) {
            st.follow(r.me, a);
            st.addMessage(a.id, "follow", r.me.id, 0, 0, 0, 0, "", "", "");
        }
        return new JsonObject();
    }

    /** Recommended accounts, each with its three newest posts. */
    private Object recommendWithPosts(Req r) {
        JsonArray users = new JsonArray();
        for (Account a : recommended(r.me)) {
            List<Store.Post> posts = st.postsWhere(r.me, p -> p.authorId == a.id, Store.NEWEST);
            if (posts.isEmpty()) continue;
            JsonObject u = st.profile(a, r.me);
            u.add("posts", st.postList(posts.subList(0, Math.min(3, posts.size())), r.me));
            users.add(u);
            if (users.size() == 10) break;
        }
        JsonObject o = new JsonObject();
        o.add("users", users);
        return o;
    }
}
