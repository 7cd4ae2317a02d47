/*
 * Stand-in for the app's server: posts. Creating image and video posts (topics, product links,
 * @users, location), detail, edit, delete, praise, the feeds (personal recommendation and probe
 * cards, channels, follow feed, news groups, user timelines and likes, related posts), banners,
 * comments and replies on posts and sale goods with their praise, pinning, product link checks.
 * The seed's responding account answers what is addressed to it (a comment on its post, an @),
 * so the inbox fills from what other accounts did.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import stubserver.Router.Access;
import stubserver.Router.ApiError;
import stubserver.Router.Req;
import stubserver.Store.Account;
import stubserver.Store.Comment;
import stubserver.Store.Goods;
import stubserver.Store.Post;

final class PostApi {

    private final Store st;

    PostApi(Store st) {
        this.st = st;
    }

    void register(Router router) {
        router.add("POST", "/v1/post/image", Access.LOGIN, r -> create(r, 1));
        router.add("POST", "/v1/post/video", Access.LOGIN, r -> create(r, 0));
        router.add("GET", "/v1/post/detail/{id}", Access.PUBLIC, this::detail);
        router.add("PATCH", "/v1/post/detail/{id}", Access.LOGIN, this::edit);
        router.add("GET", "/v1/post/detail/{id}/edit", Access.LOGIN, this::editAllowed);
        router.add("DELETE", "/v1/post/{id}", Access.LOGIN, this::delete);
        router.add("POST", "/v1/post/like", Access.LOGIN, this::like);
        router.add("POST", "/v1/goods/lc/like", Access.LOGIN, this::like);
        router.add("GET", "/v1/post/like/{id}", Access.PUBLIC, this::likedPosts);
        router.add("GET", "/v1/post/timeline/{id}", Access.PUBLIC, this::timeline);
        router.add("GET", "/v1/post/related/{id}", Access.PUBLIC, this::related);
        router.add("GET", "/v1/recommend/relate", Access.PUBLIC, this::relatedVideos);
        router.add("GET", "/v1/recommend/personal/{channel}", Access.PUBLIC, this::personal);
        router.add("GET", "/v1/recommend/channel/{channel}", Access.PUBLIC, this::channel);
        router.add("GET", "/v1/recommend/channels/hot", Access.PUBLIC, this::hotChannels);
        router.add("GET", "/v1/setting/banners/top", Access.PUBLIC, this::banners);
        router.add("GET", "/v1/fans/feeds", Access.PUBLIC, this::followFeed);
        router.add("GET", "/v1/post/share/{id}", Access.PUBLIC, r -> FileApi.sharePath(st, "post", post(r.pi("id"), r.me).id));
        router.add("POST", "/v1/post/set-top/{id}", Access.LOGIN, this::setTop);
        router.add("POST", "/v1/post/admin/hot/{id}", Access.LOGIN, r -> hot(r, true));
        router.add("POST", "/v1/post/admin/hot/{id}/remove", Access.LOGIN, r -> hot(r, false));
        router.add("POST", "/v1/post/admin/hot/{id}/set-top", Access.LOGIN, this::hotTop);
        router.add("GET", "/v1/post/news/groups/list", Access.PUBLIC, this::newsGroups);
        router.add("GET", "/v1/post/news/group/{gid}/posts", Access.PUBLIC, this::newsPosts);
        router.add("GET", "/v1/goods/mall/item/info", Access.PUBLIC, this::productLink);
        for (boolean goods : new boolean[]{false, true}) {
            String base = goods ? "/v1/goods/lc/comment/{pid}" : "/v1/post/comment/{pid}";
            router.add("GET", base, Access.PUBLIC, r -> comments(r, goods, false));
            router.add("GET", base + "/{cid}", Access.PUBLIC, r -> comments(r, goods, true));
            router.add("POST", base, Access.LOGIN, r -> addComment(r, goods, 0));
            router.add("POST", base + "/{cid}", Access.LOGIN, r -> addComment(r, goods, 1));
            router.add("POST", base + "/{cid}/{rid}", Access.LOGIN, r -> addComment(r, goods, 2));
            router.add("DELETE", (goods ? "/v1/goods/lc" : "/v1/post") + "/{pid}/comment/{cid}/{rid}", Access.LOGIN,
                    r -> deleteComment(r, goods, false));
        }
        router.add("DELETE", "/v1/post/{pid}/admin/comment/{cid}/{rid}", Access.LOGIN, r -> deleteComment(r, false, true));
    }

    private Post post(int id, Account viewer) {
        Post p = st.posts.get(id);
        if (p == null || !st.visible(p, viewer)) throw new ApiError("3001", "该内容不存在或已删除");
        return p;
    }

    private Goods goods(int id) {
        Goods g = st.goods.get(id);
        if (g == null) throw new ApiError("4001", "商品不存在");
        return g;
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) list.add(x.getAsString());
        return list;
    }

    /** Mentioned accounts as [{id, name}], keeping only accounts that exist. */
    private JsonArray atUsers(Req r) {
        JsonArray out = new JsonArray();
        JsonElement e = r.json().get("at_users");
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonObject() || !x.getAsJsonObject().has("id")) continue;
            Account a = st.accounts.get(Router.toInt(x.getAsJsonObject().get("id").getAsString(), 0));
            if (a == null || a.canceled) continue;
            JsonObject at = new JsonObject();
            at.addProperty("id", a.id);
            at.addProperty("name", a.name);
            out.add(at);
        }
        return out;
    }

    private List<Store.Img> uploadedImages(List<String> ids) {
        List<Store.Img> list = new ArrayList<>();
        for (String id : ids) {
            Store.Upload up = st.uploads.get(id);
            if (up == null || up.data == null) throw new ApiError("3002", "图片未上传完成");
            Store.Img img = new Store.Img();
            img.id = id;
            img.url = st.base + "files/" + id;
            img.width = up.width;
            img.height = up.height;
            list.add(img);
        }
        return list;
    }

    /** Image posts need uploaded images; video posts the uploaded video of their upload token. */
    private Object create(Req r, int type) {
        Account me = r.me;
        Post p = new Post();
        p.authorId = me.id;
        p.type = type;
        p.title = r.str("title");
        p.description = r.str("description");
        p.created = Store.now();
        if (type == 1) {
            List<String> ids = strings(r.json().get("image_ids"));
            if (ids.isEmpty()) throw new ApiError("3002", "请至少选择一张图片");
            p.images.addAll(uploadedImages(ids));
        } else {
            Store.Upload video = st.uploads.get(r.str("video_id"));
            if (video == null || !"video".equals(video.kind) || video.data == null) throw new ApiError("3005", "视频未上传完成");
            p.videoId = video.id;
            p.videoUrl = st.base + "files/" + video.id;
            p.coverUrl = video.coverUrl;
            Store.Upload cover = st.uploads.get(p.coverUrl.substring(p.coverUrl.lastIndexOf('/') + 1));
            p.videoWidth = cover != null ? cover.width : 0;
            p.videoHeight = cover != null ? cover.height : 0;
        }
        for (String name : strings(r.json().get("topic_names"))) {
            String clean = name.replace("#", "").trim();
            if (clean.isEmpty()) continue;
            Store.Topic t = st.topics.values().stream().filter(x -> x.name.equalsIgnoreCase(clean)).findFirst().orElse(null);
            if (t == null) {
                t = new Store.Topic();
                t.id = st.topics.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
                t.name = clean;
                st.topics.put(t.id, t);
            }
            if (!p.topicIds.contains(t.id)) p.topicIds.add(t.id);
        }
        JsonElement products = r.json().get("mall_goods_item_list");
        if (products != null && products.isJsonArray()) p.products = products.getAsJsonArray();
        if (r.has("geo_location")) p.geo = r.json().get("geo_location");
        p.atUsers = atUsers(r);
        p.id = st.nextPostId++;
        st.posts.put(p.id, p);
        st.audit(p);
        st.recordAction(me, "publish");
        mentioned(p, new ArrayList<>());
        return st.post(p, me);
    }

    /** @ messages for accounts newly mentioned; the responding account answers its mention. */
    private void mentioned(Post p, List<Integer> before) {
        Account author = st.accounts.get(p.authorId);
        for (JsonElement e : p.atUsers) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            if (before.contains(id)) continue;
            st.addMessage(id, "at_user", author.id, p.id, 0, 0, 0, "", "", "");
            Account target = st.accounts.get(id);
            if (target.responder && !author.responder && p.audit == 6) {
                likePost(target, p);
                comment(target, false, p.id, 0, author.id, 0, "收到你的@，谢谢 " + author.name + "！");
                Post back = new Post();
                back.id = st.nextPostId++;
                back.authorId = target.id;
                back.type = 1;
                back.title = "回应 @" + author.name;
                back.description = "@" + author.name + " 看到你的动态啦";
                back.images.add(p.images.isEmpty() ? st.seedImage("reply-" + back.id, 600, 600) : p.images.get(0));
                back.created = Store.now();
                JsonObject at = new JsonObject();
                at.addProperty("id", author.id);
                at.addProperty("name", author.name);
                back.atUsers.add(at);
                st.posts.put(back.id, back);
                st.addMessage(author.id, "at_user", target.id, back.id, 0, 0, 0, "", "", "");
            }
        }
    }

    private Object detail(Req r) {
        Post p = post(r.pi("id"), r.me);
        p.visits++;
        return st.post(p, r.me);
    }

    private Post own(Req r) {
        Post p = post(r.pi("id"), r.me);
        if (p.authorId != r.me.id) throw new ApiError("3006", "无权操作该内容");
        return p;
    }

    private Object edit(Req r) {
        Post p = own(r);
        List<Integer> before = new ArrayList<>();
        for (JsonElement e : p.atUsers) before.add(e.getAsJsonObject().get("id").getAsInt());
        if (r.has("title")) p.title = r.str("title");
        if (r.has("description")) p.description = r.str("description");
        List<String> ids = strings(r.json().get("image_ids"));
        if (p.type == 1 && !ids.isEmpty()) {
            List<Store.Img> images = new ArrayList<>();
            for (String id : ids) {
                Store.Img kept = p.images.stream().filter(i -> i.id.equals(id)).findFirst().orElse(null);
                images.add(kept != null ? kept : uploadedImages(List.of(id)).get(0));
            }
            p.images.clear();
            p.images.addAll(images);
        }
        if (r.has("at_users")) p.atUsers = atUsers(r);
        p.edited = Store.now();
        st.audit(p);
        mentioned(p, before);
        return st.post(p, r.me);
    }

    private Object editAllowed(Req r) {
        Post p = post(r.pi("id"), r.me);
        JsonObject o = new JsonObject();
        boolean mine = p.authorId == r.me.id;
        o.addProperty("is_allowed", mine);
        o.addProperty("err_msg", mine ? "" : "只能编辑自己的动态");
        return o;
    }

    private Object delete(Req r) {
        Post p = post(r.pi("id"), r.me);
        if (p.authorId != r.me.id && r.me.adminLevel <= 0) throw new ApiError("3006", "无权操作该内容");
        st.posts.remove(p.id);
        st.comments.values().removeIf(c -> !c.goods && c.objectId == p.id);
        return new JsonObject();
    }

    private void likePost(Account who, Post p) {
        p.dislikes.remove(who.id);
        if (p.likes.add(who.id)) st.addMessage(p.authorId, "like", who.id, p.id, 0, 0, 0, "", "", "");
    }

    /**
     * {post_id | goods_id, like, comment_id?, reply_id?}: praises (or withdraws) a reply, a comment,
     * a sale goods (the account's "want") or a post; like false on a post also marks it as passed
     * over in the personal recommendation (a probe card swiped away).
     */
    private Object like(Req r) {
        Account me = r.me;
        boolean isGoods = r.has("goods_id");
        int objectId = r.integer(isGoods ? "goods_id" : "post_id", 0);
        int commentId = r.integer("comment_id", -1), replyId = r.integer("reply_id", -1);
        boolean like = r.bool("like");
        if (isGoods) goods(objectId);
        Post p = isGoods ? null : post(objectId, me);
        int target = replyId > 0 ? replyId : commentId;
        if (target > 0) {
            Comment c = st.comments.get(target);
            if (c == null || c.deleted || c.goods != isGoods || c.objectId != objectId) throw new ApiError("3007", "评论不存在");
            if (!like) c.likes.remove(me.id);
            else if (c.likes.add(me.id) && !isGoods) st.addMessage(c.authorId, "like", me.id, objectId, c.id, 0, 0, "", "", "");
        } else if (isGoods) {
            Goods g = st.goods.get(objectId);
            if (like) {
                g.likes.add(me.id);
                me.likedGoods.add(g.id);
            } else {
                g.likes.remove(me.id);
                me.likedGoods.remove(g.id);
            }
        } else if (like) {
            likePost(me, p);
        } else {
            p.likes.remove(me.id);
            p.dislikes.add(me.id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", commentId);
        o.addProperty("like", like);
        o.addProperty(isGoods ? "goods_id" : "post_id", objectId);
        o.addProperty("reply_id", replyId);
        return o;
    }

    private JsonObject channelAnswer(String channel, List<Post> list, String next, Account viewer) {
        JsonObject o = new JsonObject();
        o.add("posts", st.postList(list, viewer));
        o.addProperty("next_cursor", next);
        o.addProperty("request_id", st.randomHex(8));
        o.addProperty("channel", channel);
        return o;
    }

    private JsonObject paged(Req r, String channel, Predicate<Post> filter, Comparator<Post> order) {
        String[] next = new String[1];
        List<Post> page = Store.page(st.postsWhere(r.me, filter, order), r.q("cursor"), r.qi("size", 10), next);
        return channelAnswer(channel, page, next[0], r.me);
    }

    private Object likedPosts(Req r) {
        Account a = st.accounts.get(r.pi("id"));
        boolean hidden = a == null || a.privLike != 0 && (r.me == null || r.me.id != a.id);
        return paged(r, "like", p -> !hidden && p.likes.contains(a.id), Store.NEWEST);
    }

    private Object timeline(Req r) {
        int id = r.pi("id");
        Comparator<Post> pinnedFirst = Comparator.comparingInt((Post p) -> p.setTop ? 0 : 1).thenComparing(Store.NEWEST);
        return paged(r, "timeline", p -> p.authorId == id, pinnedFirst);
    }

    private Object related(Req r) {
        Post p = post(r.pi("id"), r.me);
        List<Post> list = st.postsWhere(r.me, x -> x.id != p.id && x.type != 2
                && (x.authorId == p.authorId || x.topicIds.stream().anyMatch(p.topicIds::contains)), Store.HOTTEST);
        return channelAnswer("related", list.subList(0, Math.min(10, list.size())), "", r.me);
    }

    private Object relatedVideos(Req r) {
        int id = r.qi("post_id", 0);
        List<Post> list = st.postsWhere(r.me, x -> x.type == 0 && x.id != id, Store.HOTTEST);
        JsonObject o = new JsonObject();
        o.add("posts", st.postList(list.subList(0, Math.min(10, list.size())), r.me));
        return o;
    }

    /**
     * Posts the caller has not written, praised, passed over or been handed since the last
     * reset=true, hottest first.
     */
    private Object personal(Req r) {
        Account me = r.me;
        java.util.Set<Integer> served = r.session != null ? r.session.served : new java.util.HashSet<>();
        if (Boolean.parseBoolean(r.q("reset"))) served.clear();
        List<Post> all = st.postsWhere(me, p -> p.type != 2 && !served.contains(p.id)
                && (me == null || p.authorId != me.id && !p.likes.contains(me.id) && !p.dislikes.contains(me.id)), Store.HOTTEST);
        List<Post> list = all.subList(0, Math.min(all.size(), r.qi("size", 10) <= 0 ? 10 : r.qi("size", 10)));
        for (Post p : list) served.add(p.id);
        return channelAnswer(r.p("channel"), list, all.size() > list.size() ? "more" : "", me);
    }

    /** "recommend" is every post, hottest first; another channel holds the posts of its topic category. */
    private Object channel(Req r) {
        String key = r.p("channel");
        int tag = -1;
        for (JsonElement e : st.seed.getAsJsonArray("channels")) {
            if (Store.text(e.getAsJsonObject(), "channel").equals(key)) tag = Store.number(e.getAsJsonObject(), "tag");
        }
        if (tag < 0) throw new ApiError("3008", "频道不存在");
        int wanted = tag;
        return paged(r, key, p -> p.type != 2 && (wanted == 0
                || p.topicIds.stream().anyMatch(t -> st.topics.get(t) != null && st.topics.get(t).tagId == wanted)), Store.HOTTEST);
    }

    private Object hotChannels(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("channels")) {
            JsonObject c = new JsonObject();
            c.addProperty("channel", Store.text(e.getAsJsonObject(), "channel"));
            c.addProperty("name", Store.text(e.getAsJsonObject(), "name"));
            list.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("hot_channels", list);
        return o;
    }

    /** Topics that have a banner, the most posted first, each opening its topic page. */
    private Object banners(Req r) {
        JsonArray list = new JsonArray();
        st.topics.values().stream().filter(t -> !t.banner.isEmpty())
                .sorted(Comparator.comparingLong((Store.Topic t) -> st.postsWhere(r.me, p -> p.topicIds.contains(t.id), Store.NEWEST).size()).reversed())
                .forEach(t -> {
                    JsonObject b = new JsonObject();
                    b.addProperty("image_url", t.banner);
                    b.addProperty("action_url", "waao://topic?topicId=" + t.id);
                    b.addProperty("banner_type", 1);
                    list.add(b);
                });
        JsonObject o = new JsonObject();
        o.add("banners", list);
        return o;
    }

    private Object followFeed(Req r) {
        Account me = r.me;
        return paged(r, "follow", p -> me != null && me.follows.contains(p.authorId), Store.NEWEST);
    }

    private Object setTop(Req r) {
        Post p = own(r);
        boolean top = r.bool("set_top");
        if (top) st.posts.values().stream().filter(x -> x.authorId == p.authorId).forEach(x -> x.setTop = false);
        p.setTop = top;
        return new JsonObject();
    }

    private Post adminPost(Req r) {
        if (r.me.adminLevel <= 0) throw new ApiError("3009", "需要管理员权限");
        return post(r.pi("id"), r.me);
    }

    private Object hot(Req r, boolean in) {
        Post p = adminPost(r);
        p.inHot = in;
        if (!in) p.hotTop = false;
        return new JsonObject();
    }

    private Object hotTop(Req r) {
        Post p = adminPost(r);
        p.hotTop = r.bool("set_top");
        if (p.hotTop) p.inHot = true;
        return new JsonObject();
    }

    private Object newsGroups(Req r) {
        JsonObject o = new JsonObject();
        o.add("group_list", st.seed.get("news_groups"));
        return o;
    }

    private Object newsPosts(Req r) {
        int gid = r.pi("gid");
        return paged(r, "news_" + gid, p -> p.type == 2 && p.group == gid, Store.NEWEST);
    }

    /**
     * An http(s) link is accepted. A link to a sale goods page of this server
     * ({base}web/goods/N) carries that goods' title, picture and price; any other link its host.
     */
    private Object productLink(Req r) {
        String url = r.q("item_url") == null ? "" : r.q("item_url").trim();
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new ApiError("4002", "无法识别的商品链接");
        }
        if (uri.getHost() == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            throw new ApiError("4002", "无法识别的商品链接");
        }
        JsonObject o = new JsonObject();
        o.addProperty("item_url", url);
        o.addProperty("parse_url", url);
        Goods g = url.startsWith(st.base + "web/goods/") ? st.goods.get(Router.toInt(url.substring(url.lastIndexOf('/') + 1), 0)) : null;
        if (g != null) {
            o.addProperty("title", g.title);
            o.addProperty("pict_url", g.images.isEmpty() ? "" : g.images.get(0).url);
            o.addProperty("price", g.price);
            o.addProperty("mall_type", 0);
            o.addProperty("goods_id", String.valueOf(g.id));
        } else {
            String host = uri.getHost();
            o.addProperty("title", host + (uri.getPath() == null ? "" : uri.getPath()));
            o.addProperty("pict_url", "");
            o.addProperty("price", "");
            o.addProperty("mall_type", host.contains("jd.") ? 2 : host.contains("taobao.") || host.contains("tmall.") ? 1 : 0);
            o.addProperty("goods_id", Integer.toHexString(url.hashCode()));
        }
        return o;
    }

    private void checkObject(boolean isGoods, int id, Account viewer) {
        if (isGoods) goods(id);
        else post(id, viewer);
    }

    /**
     * Cursor and size come as "Cursor" and "Size" here; comments newest first, replies oldest first. The
     * total of a post's list counts replies too (the app shows it as the post's comment count).
     */
    private Object comments(Req r, boolean isGoods, boolean replies) {
        checkObject(isGoods, r.pi("pid"), r.me);
        List<Comment> all = st.commentsOf(isGoods, r.pi("pid"), replies ? r.pi("cid") : 0);
        String[] next = new String[1];
        JsonArray list = new JsonArray();
        for (Comment c : Store.page(all, r.q("Cursor"), r.qi("Size", 10), next)) list.add(st.comment(c, r.me));
        JsonObject o = new JsonObject();
        o.addProperty("next_cursor", next[0]);
        o.add("comments", list);
        o.addProperty("total", replies ? all.size() : st.commentCount(isGoods, r.pi("pid")));
        return o;
    }

    /** Adds a comment (parentId 0) or reply and tells the account it answers. */
    private Comment comment(Account author, boolean isGoods, int objectId, int parentId, int targetUser, int targetComment, String content) {
        Comment c = st.addComment(isGoods, objectId, parentId, author.id, parentId == 0 ? 0 : targetUser, content);
        if (!isGoods) st.addMessage(targetUser, "comment", author.id, objectId, c.id, 0, targetComment, "", "", "");
        return c;
    }

    private Object addComment(Req r, boolean isGoods, int depth) {
        Account me = r.me;
        String content = r.str("content").trim();
        if (content.isEmpty()) throw new ApiError("3003", "评论内容不能为空");
        if (st.blocked(content)) throw new ApiError("3004", "评论含有不适宜的内容");
        int objectId = r.pi("pid");
        checkObject(isGoods, objectId, me);
        Comment parent = null, answered = null;
        if (depth > 0) {
            parent = st.comments.get(r.pi("cid"));
            answered = depth == 2 ? st.comments.get(r.pi("rid")) : parent;
            if (parent == null || parent.deleted || parent.parentId != 0 || parent.objectId != objectId || parent.goods != isGoods
                    || answered == null || answered.deleted || answered.objectId != objectId) {
                throw new ApiError("3007", "评论不存在");
            }
        }
        int owner = isGoods ? 0 : st.posts.get(objectId).authorId;
        int target = answered == null ? owner : answered.authorId;
        Comment c = comment(me, isGoods, objectId, parent == null ? 0 : parent.id, target, answered == null ? 0 : answered.id, content);
        st.recordAction(me, "comment");
        Account answeredAccount = st.accounts.get(target);
        if (!isGoods && answeredAccount != null && answeredAccount.responder && !me.responder) {
            c.likes.add(answeredAccount.id);
            st.addMessage(me.id, "like", answeredAccount.id, objectId, c.id, 0, 0, "", "", "");
            comment(answeredAccount, false, objectId, parent == null ? c.id : parent.id, me.id, c.id, "谢谢你的评论，" + me.name + "！");
        }
        JsonObject o = new JsonObject();
        o.add("comment", st.comment(c, me));
        return o;
    }

    /** The path names the comment and, when not 0, the reply; the author or the owner may delete it. */
    private Object deleteComment(Req r, boolean isGoods, boolean admin) {
        int objectId = r.pi("pid");
        checkObject(isGoods, objectId, r.me);
        int id = r.pi("rid") > 0 ? r.pi("rid") : r.pi("cid");
        Comment c = st.comments.get(id);
        if (c == null || c.deleted || c.goods != isGoods || c.objectId != objectId) throw new ApiError("3007", "评论不存在");
        boolean allowed = admin ? r.me.adminLevel > 0
                : c.authorId == r.me.id || !isGoods && st.posts.get(objectId).authorId == r.me.id;
        if (!allowed) throw new ApiError("3006", "无权操作该内容");
        c.deleted = true;
        if (c.parentId == 0) {
            st.comments.values().stream().filter(x -> x.parentId == c.id).forEach(x -> x.deleted = true);
        }
        return null;
    }

    static List<Post> search(Store st, Account viewer, String keyword, Predicate<Post> also) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        return st.postsWhere(viewer, p -> !k.isEmpty() && st.postText(p).contains(k) && also.test(p), Store.HOTTEST);
    }
}
