/*
 * Stand-in for the app's server: the inbox. Messages are made when other accounts comment on,
 * reply to, praise, follow or @ the account, and as system and audit notices; each box reports its
 * unread count and latest message, reading a box's first page marks that box read. The push
 * registration id a session reports is kept with that session (an empty one ends it), and so is
 * whether the phone lets the app show notifications.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.Router.Access;
import stubserver.Router.ApiError;
import stubserver.Router.Req;
import stubserver.Store.Msg;

final class MessageApi {

    private static final String[] KINDS = {"comment", "like", "at_user", "follow", "system", "audit"};

    private final Store st;
    private final java.util.Map<String, String> pushDevices = new java.util.HashMap<>();
    private final java.util.Map<String, Boolean> systemNotifications = new java.util.HashMap<>();

    MessageApi(Store st) {
        this.st = st;
    }

    void register(Router router) {
        router.add("GET", "/v1/msg/inboxes", Access.LOGIN, this::inboxes);
        router.add("POST", "/v1/msg/inboxes/readall", Access.LOGIN, r -> {
            mine(r, null).forEach(m -> m.read = true);
            return inboxes(r);
        });
        for (String kind : KINDS) router.add("GET", "/v1/msg/inbox2/" + kind, Access.LOGIN, r -> box(r, kind));
        router.add("DELETE", "/v1/msg/inbox/comment/{id}", Access.LOGIN, this::delete);
        router.add("POST", "/v1/push/device", Access.PUBLIC, r -> {
            String id = r.str("device_id");
            if (r.session == null || id.isEmpty()) pushDevices.remove(r.header("session_key"));
            else pushDevices.put(r.session.key, id);
            return null;
        });
        router.add("POST", "/v1/push/setting/system", Access.PUBLIC, r -> {
            if (r.session != null) systemNotifications.put(r.session.key, r.bool("all"));
            return null;
        });
    }

    /** The caller's messages of a kind (null: all), newest first. */
    private List<Msg> mine(Req r, String kind) {
        List<Msg> list = st.messages.stream()
                .filter(m -> m.recipient == r.me.id && (kind == null || m.kind.equals(kind)))
                .collect(Collectors.toCollection(ArrayList::new));
        java.util.Collections.reverse(list);
        return list;
    }

    private Object inboxes(Req r) {
        JsonArray boxes = new JsonArray();
        int total = 0;
        for (String kind : KINDS) {
            List<Msg> list = mine(r, kind);
            int unread = (int) list.stream().filter(m -> !m.read).count();
            total += unread;
            JsonObject box = new JsonObject();
            box.addProperty("inbox_id", kind);
            box.addProperty("unread_count", unread);
            box.add("message", list.isEmpty() ? null : st.message(list.get(0), r.me));
            box.addProperty("update_time", list.isEmpty() ? 0 : list.get(0).created);
            boxes.add(box);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_unread_count", total);
        o.add("inbox_list", boxes);
        return o;
    }

    private Object box(Req r, String kind) {
        List<Msg> all = mine(r, kind);
        if (Router.toInt(r.q("cursor"), 0) == 0) all.forEach(m -> m.read = true);
        String[] next = new String[1];
        JsonArray list = new JsonArray();
        for (Msg m : Store.page(all, r.q("cursor"), r.qi("size", 10), next)) list.add(st.message(m, r.me));
        JsonObject o = new JsonObject();
        o.addProperty("next_cursor", next[0]);
        o.add("message_list", list);
        return o;
    }

    private Object delete(Req r) {
        int id = Router.toInt(r.p("id"), 0);
        if (!st.messages.removeIf(m -> m.id == id && m.recipient == r.me.id)) throw new ApiError("6001", "消息不存在");
        return inboxes(r);
    }
}
