/*
 * Stand-in for the app's server: files and pages. Upload tokens for images and videos point at
 * POST {base}upload/<id>, where the upload stand-ins send the file's bytes (header
 * "Authorization: <upload_auth>"); the stored file is served back at GET {base}files/<id>. Also
 * the pictures the seed names (drawn here), the version check against --latest-version with the
 * upgrade download, the small web pages the app opens and share links, and the effect settings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubserver.Router.Access;
import stubserver.Router.ApiError;
import stubserver.Router.Raw;
import stubserver.Router.Req;
import stubserver.Store.Upload;

final class FileApi {

    /** The app's own BuildConfig.VERSION_NAME: the version assumed when a client does not name its own. */
    static final String APP_VERSION = "2.0.15";

    private static final Pattern SEED_PICTURE = Pattern.compile("seed-.+-(\\d+)x(\\d+)\\.png");
    private static final Pattern CLIENT_VERSION = Pattern.compile("\\.Android ([0-9][0-9A-Za-z.\\-]*)");

    private final Store st;
    private final Map<String, byte[]> drawn = new ConcurrentHashMap<>();

    FileApi(Store st) {
        this.st = st;
    }

    void register(Router router) {
        router.add("POST", "/v1/aliyun/image/upload", Access.LOGIN, r -> imageToken(newUpload("image", r.str("image_type")), ""));
        router.add("POST", "/v1/aliyun/image/batchupload", Access.LOGIN, this::imageTokens);
        router.add("POST", "/v1/aliyun/video/upload", Access.LOGIN, this::videoToken);
        router.add("POST", "/upload/{id}", Access.OPEN, this::upload);
        router.add("GET", "/files/{name}", Access.OPEN, this::file);
        router.add("GET", "/v1/setting/all", Access.PUBLIC, r -> {
            JsonObject o = new JsonObject();
            o.add("settings", st.seed.get("effect_settings"));
            return o;
        });
        router.add("GET", "/v1/login/version", Access.PUBLIC, this::version);
        // the app's user-action reports (DataSender), kept as they came
        router.add("POST", "/v1/data/app", Access.OPEN, r -> {
            st.dataReports.add(new String(r.body, java.nio.charset.StandardCharsets.UTF_8));
            return null;
        });
        router.add("GET", "/download/{file}", Access.OPEN, this::download);
        router.add("GET", "/web/{page}", Access.OPEN, this::page);
        router.add("GET", "/web/{kind}/{id}", Access.OPEN, this::sharePage);
    }

    static JsonObject sharePath(Store st, String kind, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("path", st.base + "web/" + kind + "/" + id);
        return o;
    }

    /** The URL of an uploaded image named by its id (an http URL passes as is). */
    static String uploadedUrl(Store st, String id) {
        if (id.startsWith("http://") || id.startsWith("https://")) return id;
        Upload up = st.uploads.get(id);
        if (up == null || up.data == null) throw new ApiError("3002", "图片未上传完成");
        return st.base + "files/" + id;
    }

    private Upload newUpload(String kind, String name) {
        Upload u = new Upload();
        u.id = st.randomHex(16);
        u.kind = kind;
        u.auth = st.randomHex(16);
        u.name = name;
        st.uploads.put(u.id, u);
        return u;
    }

    private JsonObject imageToken(Upload u, String batch) {
        JsonObject o = new JsonObject();
        o.addProperty("image_id", u.id);
        o.addProperty("image_url", st.base + "files/" + u.id);
        o.addProperty("request_id", st.randomHex(8));
        o.addProperty("upload_address", st.base + "upload/" + u.id);
        o.addProperty("upload_auth", u.auth);
        o.addProperty("batch_upload_id", batch);
        return o;
    }

    /** {params: [{image_type}, ...]}: one token per entry, all under one batch id. */
    private Object imageTokens(Req r) {
        String batch = st.randomHex(8);
        JsonArray keys = new JsonArray();
        JsonElement params = r.json().get("params");
        if (params != null && params.isJsonArray()) {
            for (JsonElement p : params.getAsJsonArray()) {
                String type = p.isJsonObject() && p.getAsJsonObject().has("image_type") ? p.getAsJsonObject().get("image_type").getAsString() : "";
                keys.add(imageToken(newUpload("image", type), batch));
            }
        }
        if (keys.size() == 0) throw new ApiError("7002", "没有要上传的图片");
        JsonObject o = new JsonObject();
        o.add("keys", keys);
        o.addProperty("batch_upload_id", batch);
        return o;
    }

    /** {file_name, title, description, cover_url}: the cover URL is kept for the post made from this video. */
    private Object videoToken(Req r) {
        Upload u = newUpload("video", r.str("file_name"));
        u.coverUrl = r.str("cover_url");
        JsonObject o = new JsonObject();
        o.addProperty("request_id", st.randomHex(8));
        o.addProperty("upload_address", st.base + "upload/" + u.id);
        o.addProperty("upload_auth", u.auth);
        o.addProperty("video_id", u.id);
        return o;
    }

    private Object upload(Req r) {
        Upload u = st.uploads.get(r.p("id"));
        if (u == null || !u.auth.equals(r.header("Authorization"))) throw new ApiError("7001", "上传凭证无效");
        if (r.body.length == 0) throw new ApiError("7003", "文件为空");
        u.data = r.body;
        String type = r.header("Content-Type");
        u.contentType = type != null && (type.startsWith("image/") || type.startsWith("video/")) ? type : sniff(r.body, u.kind);
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(r.body));
            if (img != null) {
                u.width = img.getWidth();
                u.height = img.getHeight();
            }
        } catch (Exception ignored) {
            // Not a picture ImageIO reads: the size stays unknown (0).
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", st.base + "files/" + u.id);
        return o;
    }

    private static String sniff(byte[] b, String kind) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return "video".equals(kind) ? "video/mp4" : "application/octet-stream";
    }

    private Object file(Req r) throws Exception {
        String name = r.p("name");
        Upload u = st.uploads.get(name);
        if (u != null && u.data != null) return new Raw(200, u.contentType, u.data);
        Matcher m = SEED_PICTURE.matcher(name);
        if (m.matches()) {
            return new Raw(200, "image/png", drawn.computeIfAbsent(name, n -> draw(n, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)))));
        }
        if (name.startsWith("seed-") && name.endsWith(".mp4")) return new Raw(200, "video/mp4", filler(name, 64 * 1024));
        StubServer.log("404 GET /files/" + name + " (no such file)");
        return new Raw(404, "text/plain; charset=utf-8", ("no file " + name).getBytes(StandardCharsets.UTF_8));
    }

    /** A flat picture in a colour of its own name, with a lighter band, at the size it names. */
    private static byte[] draw(String name, int width, int height) {
        try {
            BufferedImage img = new BufferedImage(Math.max(1, Math.min(width, 1600)), Math.max(1, Math.min(height, 1600)), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            g.setColor(c);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(c.brighter());
            g.fillRect(0, img.getHeight() / 3, img.getWidth(), img.getHeight() / 3);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Bytes that depend only on the name, for files the seed names but nothing uploaded. */
    private static byte[] filler(String name, int size) {
        byte[] b = new byte[size];
        new java.util.Random(name.hashCode()).nextBytes(b);
        return b;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[.\\-]"), y = b.split("[.\\-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Router.toInt(x[i], 0) : 0, i < y.length ? Router.toInt(y[i], 0) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * The client's version comes from its User-Agent ("<package>.Android <version> ...", as
     * VersionUtils.getFullUserAgent builds it), else it is taken to be the app's own version. A
     * newer --latest-version offers the upgrade; a newer major version makes it forced.
     */
    private Object version(Req r) {
        String ua = r.header("User-Agent");
        Matcher m = CLIENT_VERSION.matcher(ua == null ? "" : ua);
        String client = m.find() ? m.group(1) : APP_VERSION;
        boolean newer = compareVersions(st.latestVersion, client) > 0;
        JsonObject o = new JsonObject();
        o.addProperty("apk_address", newer ? st.base + "download/app-" + st.latestVersion + ".apk" : "");
        o.addProperty("force_update", newer && Router.toInt(st.latestVersion.split("\\.")[0], 0) > Router.toInt(client.split("\\.")[0], 0));
        o.addProperty("optional_update", newer);
        return o;
    }

    private Object download(Req r) {
        if (!("app-" + st.latestVersion + ".apk").equals(r.p("file"))) {
            StubServer.log("404 GET /download/" + r.p("file") + " (no such file)");
            return new Raw(404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, "application/vnd.android.package-archive", filler(r.p("file"), 512 * 1024));
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The pages the app opens by name: about, userAgreement, privacyAgreement, communityNorms. */
    private Object page(Req r) {
        JsonElement page = st.seed.getAsJsonObject("web_pages").get(r.p("page"));
        if (page == null) {
            StubServer.log("404 GET /web/" + r.p("page") + " (no such page)");
            return new Raw(404, "text/plain; charset=utf-8", "no such page".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject o = page.getAsJsonObject();
        String text = Store.text(o, "text");
        if ("about".equals(r.p("page"))) text += " 当前版本 " + st.latestVersion + "。";
        return html(Store.text(o, "title"), "<p>" + escape(text) + "</p>");
    }

    /** The share link of a post, an account or a sale goods. */
    private Object sharePage(Req r) {
        int id = Router.toInt(r.p("id"), 0);
        switch (r.p("kind")) {
            case "post": {
                Store.Post p = st.posts.get(id);
                if (p != null && p.audit == 6) return html(p.title.isEmpty() ? "动态" : p.title, "<p>" + escape(p.description) + "</p>");
                break;
            }
            case "user": {
                Store.Account a = st.accounts.get(id);
                if (a != null && !a.canceled) return html(a.name, "<p>" + escape(a.description) + "</p>");
                break;
            }
            case "goods": {
                Store.Goods g = st.goods.get(id);
                if (g != null) return html(g.title, "<p>" + escape(g.description) + "</p><p>" + escape(g.price) + "</p>");
                break;
            }
            default:
                break;
        }
        StubServer.log("404 GET " + r.path + " (nothing to show)");
        return new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }
}
