/*
 * Stand-in for the app's server: the router. It matches each request by method and path pattern
 * ("{name}" matches one segment), checks the session header the way the app's server does, and
 * wraps a handler's answer in the app's envelope {"code":"0","message":...,"data":...}.
 * Session codes: "-3" for a session_key the server does not hold (never issued, expired, ended by
 * cancelling the account), "-4" for one replaced by a later login of the same account elsewhere
 * (AppResponseInterceptor logs out on both), "10001" when a guest calls an endpoint that needs a
 * logged-in account. A request no route knows gets 404 and the log line "404 <METHOD> <path>".
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    /** Who may call a route: anyone, a logged-in (not guest) account, or anyone without a session check. */
    enum Access { PUBLIC, LOGIN, OPEN }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer the app's code reads as a failure: code is never "0". */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-JSON answer (files, pages), written as is. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request: path parameters, query, JSON body and the caller's session. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final HttpExchange exchange;
        Store.Session session;
        /** The logged-in account, null for guests and callers without a session. */
        Store.Account me;
        private JsonObject json;

        Req(String method, String path, Map<String, String> query, byte[] body, HttpExchange exchange) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        String p(String name) {
            return params.get(name);
        }

        int pi(String name) {
            return toInt(params.get(name), 0);
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int def) {
            return toInt(query.get(name), def);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int integer(String key, int def) {
            return toInt(str(key), def);
        }

        boolean bool(String key) {
            return Boolean.parseBoolean(str(key));
        }

        boolean has(String key) {
            JsonElement e = json().get(key);
            return e != null && !e.isJsonNull();
        }

        Store.Account requireMe() {
            if (me == null) throw new ApiError("10001", "请先登录");
            return me;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Access access;
        final Handler handler;

        Route(String method, String pattern, Access access, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.access = access;
            this.handler = handler;
        }

        boolean match(String method, String[] segs, Map<String, String> out) {
            if (!this.method.equals(method) || segs.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    out.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                } else if (!parts[i].equals(segs[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private static final Gson GSON = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    void add(String method, String pattern, Access access, Handler handler) {
        routes.add(new Route(method, pattern, access, handler));
    }

    int size() {
        return routes.size();
    }

    void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        Req r = new Req(method, decode(path), parseQuery(ex.getRequestURI().getRawQuery()), body, ex);
        String[] segs = r.path.length() > 1 ? r.path.substring(1).split("/") : new String[]{""};
        Route route = null;
        for (Route candidate : routes) {
            r.params.clear();
            if (candidate.match(method, segs, r.params)) {
                route = candidate;
                break;
            }
        }
        if (route == null) {
            StubServer.log("404 " + method + " " + r.path);
            send(ex, new Raw(404, "text/plain; charset=utf-8", ("404 " + method + " " + r.path).getBytes(StandardCharsets.UTF_8)));
            return;
        }
        Object answer;
        JsonObject reply;
        try {
            synchronized (store) {
                if (route.access != Access.OPEN) {
                    resolveSession(r, ex.getRequestHeaders().getFirst("session_key"));
                    if (route.access == Access.LOGIN) r.requireMe();
                }
                answer = route.handler.handle(r);
            }
            reply = answer instanceof Raw ? null
                    : envelope("0", "success", answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer));
        } catch (ApiError e) {
            JsonObject err = new JsonObject();
            err.addProperty("ret", toInt(e.code, -1));
            err.addProperty("err", e.getMessage());
            err.addProperty("action", "");
            reply = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
            reply.add("err", err);
            answer = null;
        } catch (Exception e) {
            StubServer.log("500 " + method + " " + r.path + ": " + e);
            answer = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            reply = null;
        }
        if (reply != null) {
            String code = reply.get("code").getAsString();
            StubServer.log(method + " " + r.path + " -> " + code + ("0".equals(code) ? "" : " " + reply.get("message").getAsString()));
            answer = new Raw(200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        }
        send(ex, (Raw) answer);
    }

    /** "-3" for a key the server does not hold, "-4" for one a later login replaced. */
    private void resolveSession(Req r, String key) {
        if (key == null || key.isEmpty()) return;
        Store.Session s = store.sessions.get(key);
        if (s == null || s.expired()) throw new ApiError("-3", "账号信息过期，请重新登录");
        if (s.replaced) throw new ApiError("-4", "账号已在其他设备登录");
        r.session = s;
        r.me = s.guest ? null : store.accounts.get(s.accountId);
    }

    static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static int toInt(String s, int def) {
        if (s == null) return def;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }
}
