/*
 * Stand-in for the app's server: the in-memory store. It holds accounts, sessions, SMS codes,
 * posts, comments, topics, sale goods, inbox messages and uploaded files; the seed file
 * (resources stubserver/seed.json) gives the starting state and everything after is computed from
 * what clients send. It also turns its records into the JSON shapes the app's entity classes read
 * (profile, post, comment, topic, goods, message), seen from the calling account.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    static final class Account {
        int id;
        /** Country code and number as the app sends them after "mpn_", e.g. "8613800000001". */
        String phone;
        final List<String> names = new ArrayList<>();
        String name = "", wId = "", avatar = "", cover = "", description = "", certName = "", inviteCode = "";
        int gender, constellation, country, province, city, userType, adminLevel, frameId;
        int certStatus, certType, certCate, preferType, privLike, privFollowFans, baseScore, inviterId;
        boolean canceled, responder;
        long created, invitedAt;
        final Set<Integer> follows = new LinkedHashSet<>();
        final Set<Integer> fans = new LinkedHashSet<>();
        final Set<Integer> topics = new LinkedHashSet<>();
        final Set<Integer> likedGoods = new LinkedHashSet<>();
        final List<Integer> sceneIds = new ArrayList<>();
        final Map<String, Boolean> push = new LinkedHashMap<>();
        /** Daily-task actions: {action, time in seconds}. */
        final List<Object[]> actions = new ArrayList<>();
        String currentKey;
    }

    static final class Session {
        String key, deviceId;
        int accountId;
        boolean guest, replaced;
        long created;
        /** Posts the personal recommendation handed out to this session since its last reset. */
        final Set<Integer> served = new LinkedHashSet<>();

        boolean expired() {
            return System.currentTimeMillis() - created > sessionTtlMillis;
        }
    }

    static final class Img {
        String id, url;
        int width, height;
    }

    static final class Post {
        int id, authorId, type, group, visits, shares, audit = 6;
        String title = "", description = "", newsUrl = "", videoId, videoUrl, coverUrl;
        int videoWidth, videoHeight;
        final List<Img> images = new ArrayList<>();
        final List<Integer> topicIds = new ArrayList<>();
        JsonArray products = new JsonArray(), atUsers = new JsonArray();
        JsonElement geo = JsonNull.INSTANCE;
        final Set<Integer> likes = new LinkedHashSet<>();
        final Set<Integer> dislikes = new LinkedHashSet<>();
        boolean setTop, inHot, hotTop;
        long created, edited;
    }

    static final class Comment {
        int id, objectId, parentId, authorId, targetUserId;
        boolean goods, deleted;
        String content = "";
        long created;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Topic {
        int id, tagId, visits;
        String name = "", description = "", avatar = "", cover = "", banner = "", activityUrl = "";
    }

    static final class Goods {
        int id, category, shares;
        String title = "", description = "", price = "";
        long launchTime;
        final List<Img> images = new ArrayList<>();
        JsonArray channels = new JsonArray(), specs = new JsonArray();
        JsonObject exhibition;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Msg {
        int id, recipient, from, postId, commentId, replyId, targetCommentId;
        String kind, title = "", content = "", deepLink = "";
        long created;
        boolean read;
    }

    static final class Upload {
        String id, kind, auth, name = "", coverUrl = "", contentType = "application/octet-stream";
        byte[] data;
        int width, height;
    }

    static long sessionTtlMillis = 30L * 24 * 3600 * 1000;

    final String base;
    final String latestVersion;
    final SecureRandom random = new SecureRandom();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** phone -> {code, issued millis}. */
    final Map<String, Object[]> smsCodes = new ConcurrentHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** The app's user-action reports (DataSender), as posted. */
    final List<String> dataReports = java.util.Collections.synchronizedList(new ArrayList<>());
    final JsonObject seed;
    int nextAccountId = 10001, nextPostId = 1, nextCommentId = 1, nextMsgId = 1;

    Store(String base, String latestVersion) {
        this.base = base;
        this.latestVersion = latestVersion;
        try (java.io.InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        loadSeed();
    }

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    JsonElement gson(Object o) {
        return GSON.toJsonTree(o);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() {
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject o = e.getAsJsonObject();
            Topic t = new Topic();
            t.id = o.get("id").getAsInt();
            t.name = text(o, "name");
            t.description = text(o, "description");
            t.tagId = o.get("tag").getAsInt();
            t.avatar = text(o, "avatar");
            t.cover = text(o, "cover");
            t.banner = text(o, "banner");
            topics.put(t.id, t);
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(text(o, "phone"));
            a.name = text(o, "name");
            a.description = text(o, "description");
            a.avatar = text(o, "avatar");
            a.cover = text(o, "cover");
            a.gender = number(o, "gender");
            a.baseScore = number(o, "score");
            a.adminLevel = number(o, "admin_level");
            a.userType = number(o, "user_type");
            a.responder = o.has("responder") && o.get("responder").getAsBoolean();
            if (o.has("certification")) {
                a.certStatus = 2;
                a.certType = 1;
                a.certCate = number(o, "user_type") == 1 ? 1 : 2;
                a.certName = text(o, "certification");
            }
            for (JsonElement t : arr(o, "topics")) a.topics.add(t.getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = accountByPhone(text(o, "phone"));
            for (JsonElement f : arr(o, "follows")) follow(a, accountByPhone(f.getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = nextPostId++;
            p.authorId = accountByPhone(text(o, "author")).id;
            p.type = "video".equals(text(o, "type")) ? 0 : "news".equals(text(o, "type")) ? 2 : 1;
            p.title = text(o, "title");
            p.description = text(o, "description");
            p.created = now - number(o, "hours_ago") * 3600L;
            p.group = number(o, "group");
            p.newsUrl = text(o, "news_url");
            for (JsonElement t : arr(o, "topics")) p.topicIds.add(t.getAsInt());
            int n = 0;
            for (JsonElement im : arr(o, "images")) {
                String[] wh = im.getAsString().split("x");
                p.images.add(seedImage(p.id + "-" + (++n), Integer.parseInt(wh[0]), Integer.parseInt(wh[1])));
            }
            if (p.type == 0) {
                p.videoId = "seed-video-" + p.id;
                p.videoUrl = base + "files/" + p.videoId + ".mp4";
                p.coverUrl = p.images.isEmpty() ? "" : p.images.get(0).url;
                p.videoWidth = p.images.isEmpty() ? 0 : p.images.get(0).width;
                p.videoHeight = p.images.isEmpty() ? 0 : p.images.get(0).height;
            }
            for (JsonElement l : arr(o, "liked_by")) p.likes.add(accountByPhone(l.getAsString()).id);
            posts.put(p.id, p);
            for (JsonElement c : arr(o, "comments")) {
                JsonObject co = c.getAsJsonObject();
                Comment top = addComment(false, p.id, 0, accountByPhone(text(co, "author")).id, 0, text(co, "content"));
                for (JsonElement r : arr(co, "replies")) {
                    JsonObject ro = r.getAsJsonObject();
                    addComment(false, p.id, top.id, accountByPhone(text(ro, "author")).id, top.authorId, text(ro, "content"));
                }
            }
        }
        long today = now - now % 86400;
        int gid = 1;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Goods g = new Goods();
            g.id = gid++;
            g.category = number(o, "category");
            g.title = text(o, "title");
            g.description = text(o, "description");
            g.price = text(o, "price");
            g.launchTime = today + number(o, "launch_days") * 86400L + 10 * 3600;
            int n = 0;
            for (JsonElement im : arr(o, "images")) {
                String[] wh = im.getAsString().split("x");
                g.images.add(seedImage("goods" + g.id + "-" + (++n), Integer.parseInt(wh[0]), Integer.parseInt(wh[1])));
            }
            for (JsonElement c : arr(o, "channels")) {
                JsonObject co = c.getAsJsonObject().deepCopy();
                co.addProperty("launch_time", today + co.remove("launch_days").getAsInt() * 86400L + 10 * 3600);
                g.channels.add(co);
            }
            g.specs = o.has("specs") ? o.getAsJsonArray("specs") : new JsonArray();
            if (o.has("exhibition")) {
                g.exhibition = o.getAsJsonObject("exhibition").deepCopy();
                long begin = today + g.exhibition.remove("begin_days").getAsInt() * 86400L;
                long end = today + g.exhibition.remove("end_days").getAsInt() * 86400L + 86399;
                g.exhibition.addProperty("begin_time", begin);
                g.exhibition.addProperty("end_time", end);
                g.launchTime = begin;
            }
            goods.put(g.id, g);
        }
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int number(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** A picture this server draws itself (see FileApi): {base}files/seed-<name>-<w>x<h>.png. */
    Img seedImage(String name, int width, int height) {
        Img img = new Img();
        img.id = "seed-" + name;
        img.width = width;
        img.height = height;
        img.url = base + "files/" + img.id + "-" + width + "x" + height + ".png";
        return img;
    }

    // ---------------------------------------------------------------- accounts and sessions

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Account newAccount(String phone) {
        Account a = new Account();
        a.id = nextAccountId++;
        a.phone = phone == null || phone.isEmpty() ? null : phone;
        if (a.phone != null) a.names.add("mpn_" + a.phone);
        a.wId = "W" + a.id;
        a.name = "用户" + a.id;
        // six characters, as the app's invite code input takes them
        a.inviteCode = Integer.toString(60466176 + a.id * 7919, 36).toUpperCase();
        a.created = now();
        for (String k : new String[]{"all", "like", "comment", "follow", "follow_post", "recommend"}) a.push.put(k, true);
        accounts.put(a.id, a);
        return a;
    }

    Account accountByPhone(String phone) {
        for (Account a : accounts.values()) if (phone.equals(a.phone) && !a.canceled) return a;
        return null;
    }

    Account accountByName(String name) {
        for (Account a : accounts.values()) if (a.names.contains(name) && !a.canceled) return a;
        return null;
    }

    /** A new session for the account; the session the account held before answers "-4" from now on. */
    Session openSession(Account a, String deviceId) {
        Session s = new Session();
        s.key = "sk_" + randomHex(16);
        s.deviceId = deviceId;
        s.created = System.currentTimeMillis();
        if (a == null) {
            s.guest = true;
        } else {
            s.accountId = a.id;
            Session old = a.currentKey == null ? null : sessions.get(a.currentKey);
            if (old != null) old.replaced = true;
            a.currentKey = s.key;
        }
        sessions.put(s.key, s);
        return s;
    }

    String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Object[]{code, System.currentTimeMillis()});
        StubServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** True once for the latest code issued to the phone in the last ten minutes. */
    boolean checkSmsCode(String phone, String code) {
        Object[] issued = smsCodes.get(phone);
        if (issued == null || !issued[0].equals(code) || System.currentTimeMillis() - (long) issued[1] > 600_000) return false;
        smsCodes.remove(phone);
        return true;
    }

    void follow(Account from, Account to) {
        if (from.id == to.id) return;
        from.follows.add(to.id);
        to.fans.add(from.id);
    }

    int followState(Account viewer, Account a) {
        if (viewer == null || viewer.id == a.id) return 0;
        return (viewer.follows.contains(a.id) ? 1 : 0) + (a.follows.contains(viewer.id) ? 2 : 0);
    }

    int score(Account a) {
        int score = a.baseScore;
        for (Object[] act : a.actions) score += taskScore((String) act[0]);
        return score;
    }

    int level(Account a) {
        int level = 0;
        for (JsonElement step : seed.getAsJsonArray("level_scores")) if (score(a) >= step.getAsInt()) level++;
        return level;
    }

    private int taskScore(String action) {
        for (JsonElement e : seed.getAsJsonArray("daily_tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (text(t, "counts").equals(action)) return number(t, "action_score");
        }
        return 0;
    }

    void recordAction(Account a, String action) {
        a.actions.add(new Object[]{action, now()});
    }

    String frameUrl(int frameId) {
        for (JsonElement e : seed.getAsJsonArray("avatar_frames")) {
            if (number(e.getAsJsonObject(), "id") == frameId) return text(e.getAsJsonObject(), "url");
        }
        return "";
    }

    // ---------------------------------------------------------------- content

    Comment addComment(boolean isGoods, int objectId, int parentId, int authorId, int targetUserId, String content) {
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.goods = isGoods;
        c.objectId = objectId;
        c.parentId = parentId;
        c.authorId = authorId;
        c.targetUserId = targetUserId;
        c.content = content;
        c.created = now();
        comments.put(c.id, c);
        return c;
    }

    List<Comment> commentsOf(boolean isGoods, int objectId, int parentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.goods == isGoods && c.objectId == objectId && c.parentId == parentId && !c.deleted) list.add(c);
        }
        list.sort(Comparator.comparingInt((Comment c) -> c.id).reversed());
        if (parentId != 0) java.util.Collections.reverse(list);
        return list;
    }

    long commentCount(boolean isGoods, int objectId) {
        return comments.values().stream().filter(c -> c.goods == isGoods && c.objectId == objectId && !c.deleted).count();
    }

    /** Posts a viewer may see: passed audit, author not cancelled; an author sees all of their own. */
    boolean visible(Post p, Account viewer) {
        Account author = accounts.get(p.authorId);
        if (viewer != null && viewer.id == p.authorId) return true;
        return p.audit == 6 && author != null && !author.canceled;
    }

    List<Post> postsWhere(Account viewer, Predicate<Post> filter, Comparator<Post> order) {
        return posts.values().stream().filter(p -> visible(p, viewer) && filter.test(p)).sorted(order).collect(Collectors.toList());
    }

    static final Comparator<Post> NEWEST = Comparator.comparingLong((Post p) -> p.created).thenComparingInt(p -> p.id).reversed();
    static final Comparator<Post> HOTTEST = Comparator.comparingLong((Post p) -> p.hotTop ? 1 : 0)
            .thenComparingLong(p -> (p.inHot ? 1000 : 0) + p.likes.size() * 10L + p.visits + p.shares * 5L - (now() - p.created) / 3600)
            .reversed().thenComparing(NEWEST);

    String postText(Post p) {
        StringBuilder sb = new StringBuilder(p.title).append(' ').append(p.description);
        for (int t : p.topicIds) if (topics.containsKey(t)) sb.append(' ').append(topics.get(t).name);
        return sb.toString().toLowerCase();
    }

    void addMessage(int recipient, String kind, int from, int postId, int commentId, int replyId, int targetCommentId,
                    String title, String content, String deepLink) {
        if (recipient == from) return;
        Msg m = new Msg();
        m.id = nextMsgId++;
        m.recipient = recipient;
        m.kind = kind;
        m.from = from;
        m.postId = postId;
        m.commentId = commentId;
        m.replyId = replyId;
        m.targetCommentId = targetCommentId;
        m.title = title;
        m.content = content;
        m.deepLink = deepLink;
        m.created = now();
        messages.add(m);
    }

    /** An audit notice for the author: posts holding a word from the seed's blocked list do not pass. */
    void audit(Post p) {
        String text = postText(p);
        boolean blocked = false;
        for (JsonElement w : seed.getAsJsonArray("blocked_words")) blocked |= text.contains(w.getAsString());
        p.audit = blocked ? 3 : 6;
        addMessage(p.authorId, "audit", 0, p.id, 0, 0, 0, blocked ? "动态未通过审核" : "动态已通过审核",
                blocked ? "你发布的动态含有不适宜的内容，仅自己可见" : "你发布的动态已通过审核", "waao://post/image?postId=" + p.id);
    }

    boolean blocked(String text) {
        for (JsonElement w : seed.getAsJsonArray("blocked_words")) if (text.toLowerCase().contains(w.getAsString())) return true;
        return false;
    }

    // ---------------------------------------------------------------- JSON shapes

    JsonObject profile(Account a, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("w_id", a.wId);
        o.addProperty("avatar", a.canceled ? "" : a.avatar);
        o.addProperty("name", a.canceled ? "已注销用户" : a.name);
        o.addProperty("gender", a.gender);
        o.addProperty("constellation", a.constellation);
        o.addProperty("country", a.country);
        o.addProperty("province", a.province);
        o.addProperty("city", a.city);
        o.addProperty("description", a.description);
        o.addProperty("like_num", posts.values().stream().filter(p -> p.likes.contains(a.id)).count());
        o.addProperty("user_type", a.userType);
        o.addProperty("follow_num", a.follows.size());
        o.addProperty("fans_num", a.fans.size());
        long liked = posts.values().stream().filter(p -> p.authorId == a.id).mapToLong(p -> p.likes.size()).sum()
                + comments.values().stream().filter(c -> c.authorId == a.id).mapToLong(c -> c.likes.size()).sum();
        o.addProperty("liked_num", liked);
        o.addProperty("like_goods_num", a.likedGoods.size());
        o.addProperty("post_num", posts.values().stream().filter(p -> p.authorId == a.id && visible(p, viewer)).count());
        o.addProperty("follow_state", followState(viewer, a));
        o.addProperty("certification_status", a.certStatus);
        o.addProperty("certification_cate", a.certCate);
        o.addProperty("certification_type", a.certType);
        o.addProperty("certification_name", a.certStatus == 2 ? a.certName : "");
        o.addProperty("is_like_private", a.privLike != 0);
        o.addProperty("is_follow_fans_private", a.privFollowFans != 0);
        o.addProperty("cover_url", a.cover);
        o.addProperty("account_canceled", a.canceled);
        o.addProperty("level", level(a));
        o.addProperty("admin_level", a.adminLevel);
        o.addProperty("avatar_frame_id", a.frameId);
        o.addProperty("avatar_frame", frameUrl(a.frameId));
        return o;
    }

    JsonArray profiles(Collection<Account> list, Account viewer) {
        JsonArray arr = new JsonArray();
        for (Account a : list) arr.add(profile(a, viewer));
        return arr;
    }

    JsonObject topic(Topic t, Account viewer) {
        JsonObject o = new JsonObject();
        List<Post> list = postsWhere(viewer, p -> p.topicIds.contains(t.id), NEWEST);
        Post cover = list.stream().filter(p -> !p.images.isEmpty()).findFirst().orElse(null);
        o.addProperty("topic_id", t.id);
        o.addProperty("topic_name", t.name);
        o.addProperty("post_num", list.size());
        o.addProperty("follow", viewer != null && viewer.topics.contains(t.id));
        o.addProperty("visited_num", t.visits);
        o.addProperty("post_height", cover == null ? 0 : cover.images.get(0).height);
        o.addProperty("post_width", cover == null ? 0 : cover.images.get(0).width);
        o.addProperty("settop_in_topic", false);
        o.addProperty("post_url", cover == null ? "" : cover.images.get(0).url);
        o.addProperty("avatar_url", t.avatar);
        o.addProperty("cover_url", t.cover);
        o.addProperty("banner_url", t.banner);
        o.addProperty("activity_url", t.activityUrl);
        o.addProperty("description", t.description);
        return o;
    }

    private JsonArray images(List<Img> list, long created, String title, String description) {
        JsonArray arr = new JsonArray();
        for (Img img : list) {
            JsonObject o = new JsonObject();
            o.addProperty("create_time", created);
            o.addProperty("description", description);
            o.addProperty("height", String.valueOf(img.height));
            o.addProperty("title", title);
            o.addProperty("url", img.url);
            o.addProperty("width", String.valueOf(img.width));
            o.addProperty("image_id", img.id);
            arr.add(o);
        }
        return arr;
    }

    JsonObject post(Post p, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("post_type", p.type);
        Topic first = p.topicIds.isEmpty() ? null : topics.get(p.topicIds.get(0));
        o.addProperty("topic_id", first == null ? 0 : first.id);
        o.addProperty("topic_name", first == null ? "" : first.name);
        if (p.type == 0) {
            JsonObject v = new JsonObject();
            v.addProperty("video_id", p.videoId);
            v.addProperty("create_time", p.created);
            v.addProperty("format", "mp4");
            v.addProperty("play_url", p.videoUrl);
            Upload up = uploads.get(p.videoId);
            v.addProperty("size", String.valueOf(up != null && up.data != null ? up.data.length : 0));
            v.addProperty("status", up == null || up.data != null ? "Normal" : "Uploading");
            v.addProperty("title", p.title);
            v.addProperty("description", p.description);
            if (p.videoWidth > 0 && p.videoHeight > 0) {
                v.addProperty("height", String.valueOf(p.videoHeight));
                v.addProperty("width", String.valueOf(p.videoWidth));
            }
            v.addProperty("cover_url", p.coverUrl);
            o.add("video", v);
        } else if (p.type == 1) {
            JsonObject im = new JsonObject();
            im.add("images", images(p.images, p.created, p.title, p.description));
            im.addProperty("title", p.title);
            im.addProperty("description", p.description);
            im.addProperty("image_post_type", 0);
            im.addProperty("create_time", p.created);
            o.add("image", im);
        } else {
            JsonObject n = new JsonObject();
            n.addProperty("create_time", p.created);
            n.addProperty("cover_url", p.images.isEmpty() ? "" : p.images.get(0).url);
            n.addProperty("description", p.description);
            n.addProperty("title", p.title);
            n.add("images", images(p.images, p.created, p.title, p.description));
            n.addProperty("news_id", String.valueOf(p.id));
            n.addProperty("news_url", p.newsUrl);
            n.addProperty("cover_height", p.images.isEmpty() ? 0 : p.images.get(0).height);
            n.addProperty("cover_width", p.images.isEmpty() ? 0 : p.images.get(0).width);
            o.add("news", n);
        }
        JsonElement product = p.products.size() > 0 ? p.products.get(0) : JsonNull.INSTANCE;
        o.add("mall_goods_item", product);
        o.addProperty("mall_type", product.isJsonObject() && product.getAsJsonObject().has("mall_type")
                ? product.getAsJsonObject().get("mall_type").getAsInt() : -1);
        o.add("at_users", p.atUsers);
        o.add("user", profile(accounts.get(p.authorId), viewer));
        o.addProperty("visited_num", p.visits);
        o.addProperty("like_num", p.likes.size());
        o.addProperty("comment_num", commentCount(false, p.id));
        o.addProperty("collect_num", 0);
        o.addProperty("share_num", p.shares);
        JsonArray ts = new JsonArray();
        for (int t : p.topicIds) if (topics.containsKey(t)) ts.add(topic(topics.get(t), viewer));
        o.add("topics", ts);
        o.addProperty("liked", viewer != null && p.likes.contains(viewer.id));
        JsonObject channel = new JsonObject();
        channel.addProperty("in_hot", p.inHot);
        channel.addProperty("set_top", p.hotTop);
        o.add("channel", channel);
        o.addProperty("set_top", p.setTop);
        // a post without a place carries an empty location (the app reads its name)
        o.add("geo_location", p.geo.isJsonObject() ? p.geo : new JsonObject());
        o.addProperty("audit_state", p.audit);
        o.addProperty("settop_in_topic", false);
        o.addProperty("edit_time", p.edited);
        return o;
    }

    JsonArray postList(List<Post> list, Account viewer) {
        JsonArray arr = new JsonArray();
        for (Post p : list) arr.add(post(p, viewer));
        return arr;
    }

    JsonObject comment(Comment c, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("content", c.content);
        o.add("user", profile(accounts.get(c.authorId), viewer));
        o.addProperty("like_num", c.likes.size());
        o.addProperty("liked", viewer != null && c.likes.contains(viewer.id));
        if (c.parentId == 0) {
            List<Comment> replies = commentsOf(c.goods, c.objectId, c.id);
            JsonArray arr = new JsonArray();
            for (Comment r : replies.subList(0, Math.min(2, replies.size()))) arr.add(comment(r, viewer));
            o.add("replies", arr);
            o.addProperty("total", replies.size());
        } else {
            Account target = accounts.get(c.targetUserId);
            o.add("target_user", target == null ? JsonNull.INSTANCE : profile(target, viewer));
        }
        o.addProperty("create_time", c.created);
        return o;
    }

    JsonObject goods(Goods g, Account viewer) {
        JsonObject o = new JsonObject();
        long now = now();
        o.addProperty("category", g.category);
        JsonArray channels = new JsonArray();
        int n = 0;
        for (JsonElement e : g.channels) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", g.id * 100 + (++n));
            channels.add(c);
        }
        o.add("channel_infos", channels);
        JsonArray related = new JsonArray();
        for (Post p : postsWhere(viewer, p -> postText(p).contains(g.title.toLowerCase()), NEWEST)) {
            JsonObject r = new JsonObject();
            r.addProperty("post_id", p.id);
            r.addProperty("post_type", p.type);
            r.addProperty("title", p.title);
            related.add(r);
        }
        o.add("related_post_infos", related);
        o.add("spec_infos", g.specs);
        o.addProperty("comment_num", commentCount(true, g.id));
        o.addProperty("goods_id", g.id);
        o.addProperty("launch_time", g.launchTime);
        o.addProperty("like_num", g.likes.size());
        o.addProperty("liked", viewer != null && g.likes.contains(viewer.id));
        o.addProperty("share_num", g.shares);
        o.addProperty("title", g.title);
        o.addProperty("description", g.description);
        JsonArray imgs = new JsonArray();
        for (Img img : g.images) {
            JsonObject io = new JsonObject();
            io.addProperty("url", img.url);
            io.addProperty("width", img.width);
            io.addProperty("height", img.height);
            io.addProperty("image_id", img.id);
            io.addProperty("image_type", "default");
            imgs.add(io);
        }
        o.add("images", imgs);
        if (g.exhibition != null) {
            JsonObject ex = g.exhibition.deepCopy();
            long begin = ex.get("begin_time").getAsLong(), end = ex.get("end_time").getAsLong();
            ex.addProperty("status", now < begin ? 0 : now <= end ? 1 : 2);
            ex.addProperty("begin_time_str", new java.text.SimpleDateFormat("yyyy.MM.dd").format(begin * 1000));
            ex.addProperty("end_time_str", new java.text.SimpleDateFormat("yyyy.MM.dd").format(end * 1000));
            ex.addProperty("time", ex.get("begin_time_str").getAsString() + "-" + ex.get("end_time_str").getAsString());
            o.add("exhibition", ex);
        }
        o.addProperty("launch_status", now < g.launchTime ? 0 : 1);
        o.addProperty("launch_price", g.price);
        return o;
    }

    JsonObject message(Msg m, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("create_time", m.created);
        o.addProperty("message_id", String.valueOf(m.id));
        Account from = accounts.get(m.from);
        if (from != null) {
            JsonObject u = new JsonObject();
            u.addProperty("avatar", from.avatar);
            u.addProperty("user_id", from.id);
            u.addProperty("name", from.canceled ? "已注销用户" : from.name);
            u.addProperty("gender", from.gender);
            u.addProperty("follow_state", followState(viewer, from));
            o.add("from_user", u);
        }
        if (m.postId > 0) {
            Post p = posts.get(m.postId);
            JsonObject po = new JsonObject();
            po.addProperty("post_id", m.postId);
            po.addProperty("user_id", p == null ? 0 : p.authorId);
            po.addProperty("post_type", p == null ? 1 : p.type);
            po.addProperty("cover_url", p == null ? "" : p.type == 0 ? p.coverUrl : p.images.isEmpty() ? "" : p.images.get(0).url);
            po.addProperty("title", p == null ? "" : p.title);
            po.addProperty("description", p == null ? "" : p.description);
            po.addProperty("exists", p != null);
            o.add("post", po);
        }
        if (m.commentId > 0) o.add("comment", messageComment(m.commentId, m.postId));
        if (m.targetCommentId > 0) o.add("target_comment", messageComment(m.targetCommentId, m.postId));
        if (m.kind.equals("system") || m.kind.equals("audit") || m.kind.equals("at_user")) {
            JsonObject c = new JsonObject();
            c.addProperty("title", m.title);
            Post at = m.kind.equals("at_user") ? posts.get(m.postId) : null;
            c.addProperty("content", at != null ? (at.title + " " + at.description).trim() : m.content);
            c.addProperty("deep_link", m.deepLink);
            c.addProperty("create_time", m.created);
            o.add("common_message", c);
        }
        return o;
    }

    private JsonObject messageComment(int commentId, int postId) {
        Comment c = comments.get(commentId);
        JsonObject o = new JsonObject();
        o.addProperty("post_id", postId);
        o.addProperty("comment_id", c == null ? commentId : c.parentId == 0 ? c.id : c.parentId);
        o.addProperty("reply_id", c == null ? 0 : c.id);
        o.addProperty("content", c == null ? "" : c.content);
        o.addProperty("is_deleted", c == null || c.deleted);
        return o;
    }

    // ---------------------------------------------------------------- paging

    /** Offset paging: the cursor is the offset as text, and an empty next_cursor ends the list. */
    static <T> List<T> page(List<T> all, String cursor, int size, String[] next) {
        int from = Math.max(0, Router.toInt(cursor, 0));
        int n = size <= 0 ? 10 : size;
        int to = Math.min(all.size(), from + n);
        next[0] = to < all.size() ? String.valueOf(to) : "";
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }
}
