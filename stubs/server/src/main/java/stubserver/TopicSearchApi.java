/*
 * Stand-in for the app's server: topics and search. Topic detail, posts (hot / new), follow,
 * followed topics, hot topics (the search screen's hot words), topics of a category, topic search
 * and suggestions for a post's text; search suggestions, posts, accounts and the summary, all over
 * the stored data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.Router.Access;
import stubserver.Router.ApiError;
import stubserver.Router.Req;
import stubserver.Store.Account;
import stubserver.Store.Post;
import stubserver.Store.Topic;

final class TopicSearchApi {

    private final Store st;

    TopicSearchApi(Store st) {
        this.st = st;
    }

    void register(Router router) {
        router.add("GET", "/v1/topic/topics/detail/{id}", Access.PUBLIC, this::detail);
        router.add("GET", "/v1/topic/topics/posts", Access.PUBLIC, this::posts);
        router.add("POST", "/v1/topic/topics/follow/{id}", Access.LOGIN, this::follow);
        router.add("GET", "/v1/topic/topics/follow", Access.PUBLIC, this::followed);
        router.add("GET", "/v1/topic/topics/hot", Access.PUBLIC, r -> topicList(hot(r.me, t -> true), 0, r.qi("size", 10), r.me));
        router.add("GET", "/v1/topic/topics/tag/{id}", Access.PUBLIC, this::byTag);
        router.add("GET", "/v1/topic/topics/search", Access.PUBLIC, this::searchTopics);
        router.add("POST", "/v1/topic/topics/recommend/post", Access.PUBLIC, this::forText);
        router.add("GET", "/v1/search/suggest", Access.PUBLIC, this::suggest);
        router.add("GET", "/v1/search/post", Access.PUBLIC, this::searchPosts);
        router.add("GET", "/v1/search/user", Access.PUBLIC, this::searchUsers);
        router.add("GET", "/v1/search/user2", Access.PUBLIC, this::searchUsers2);
        router.add("GET", "/v1/search/summary", Access.PUBLIC, this::summary);
    }

    private Topic topic(int id) {
        Topic t = st.topics.get(id);
        if (t == null) throw new ApiError("5001", "话题不存在");
        return t;
    }

    private long popularity(Topic t, Account viewer) {
        long posts = st.postsWhere(viewer, p -> p.topicIds.contains(t.id), Store.NEWEST).size();
        long followers = st.accounts.values().stream().filter(a -> a.topics.contains(t.id)).count();
        return posts * 10 + followers * 5 + t.visits;
    }

    private List<Topic> hot(Account viewer, Predicate<Topic> filter) {
        return st.topics.values().stream().filter(filter)
                .sorted(Comparator.comparingLong((Topic t) -> popularity(t, viewer)).reversed().thenComparingInt(t -> t.id))
                .collect(Collectors.toList());
    }

    private JsonObject topicList(List<Topic> all, int from, int size, Account viewer) {
        int n = size <= 0 ? 10 : size;
        JsonArray list = new JsonArray();
        for (Topic t : all.subList(Math.min(from, all.size()), Math.min(all.size(), from + n))) list.add(st.topic(t, viewer));
        JsonObject o = new JsonObject();
        o.add("topics", list);
        o.addProperty("next_cursor", from + n < all.size() ? String.valueOf(from + n) : "");
        return o;
    }

    private Object detail(Req r) {
        Topic t = topic(r.pi("id"));
        t.visits++;
        return st.topic(t, r.me);
    }

    private Object posts(Req r) {
        Topic t = topic(r.qi("topic_id", 0));
        String[] next = new String[1];
        List<Post> all = st.postsWhere(r.me, p -> p.topicIds.contains(t.id), "new".equals(r.q("sort")) ? Store.NEWEST : Store.HOTTEST);
        JsonObject o = new JsonObject();
        o.add("posts", st.postList(Store.page(all, r.q("cursor"), r.qi("size", 10), next), r.me));
        o.addProperty("next_cursor", next[0]);
        o.addProperty("channel", "topic_" + t.id);
        return o;
    }

    private Object follow(Req r) {
        Topic t = topic(r.pi("id"));
        if (r.bool("follow")) r.me.topics.add(t.id);
        else r.me.topics.remove(t.id);
        return new JsonObject();
    }

    private Object followed(Req r) {
        List<Topic> all = new ArrayList<>();
        if (r.me != null) {
            List<Integer> ids = new ArrayList<>(r.me.topics);
            java.util.Collections.reverse(ids);
            for (int id : ids) if (st.topics.containsKey(id)) all.add(st.topics.get(id));
        }
        return topicList(all, Router.toInt(r.q("cursor"), 0), r.qi("size", 10), r.me);
    }

    private Object byTag(Req r) {
        int tag = r.pi("id");
        return topicList(hot(r.me, t -> t.tagId == tag), Router.toInt(r.q("cursor"), 0), r.qi("size", 10), r.me);
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword.toLowerCase());
    }

    /** Topics whose name holds the input, the most popular first; an empty input gives the hot topics. */
    private Object searchTopics(Req r) {
        String input = r.q("input") == null ? "" : r.q("input").replace("#", "").trim();
        return topicList(hot(r.me, t -> input.isEmpty() || contains(t.name, input)), 0, r.qi("size", 10), r.me);
    }

    /** Topics named in the post's text (post_text: [strings]), the most popular first. */
    private Object forText(Req r) {
        StringBuilder text = new StringBuilder();
        JsonElement e = r.json().get("post_text");
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) text.append(x.getAsString()).append(' ');
        String all = text.toString().toLowerCase();
        return topicList(hot(r.me, t -> all.contains(t.name.toLowerCase())), 0, 8, r.me);
    }

    private Object suggest(Req r) {
        String k = r.q("keyword") == null ? "" : r.q("keyword").trim();
        Set<String> out = new LinkedHashSet<>();
        if (!k.isEmpty()) {
            for (Topic t : hot(r.me, t -> contains(t.name, k))) out.add(t.name);
            for (Account a : users(k)) out.add(a.name);
            for (Post p : PostApi.search(st, r.me, k, p -> true)) if (contains(p.title, k)) out.add(p.title);
        }
        JsonArray list = new JsonArray();
        out.stream().limit(10).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("suggests", list);
        return o;
    }

    private JsonObject postPage(Req r, List<Post> all, String cursor) {
        String[] next = new String[1];
        JsonObject o = new JsonObject();
        o.add("posts", st.postList(Store.page(all, cursor, r.qi("size", 10), next), r.me));
        o.addProperty("next_cursor", next[0]);
        o.addProperty("channel", "search");
        return o;
    }

    private Object searchPosts(Req r) {
        return postPage(r, PostApi.search(st, r.me, r.q("keyword"), p -> true), r.q("cursor"));
    }

    /** Accounts whose name or id holds the keyword, the most followed first. */
    private List<Account> users(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        return st.accounts.values().stream()
                .filter(a -> !a.canceled && !k.isEmpty() && (contains(a.name, k) || contains(a.wId, k)))
                .sorted(Comparator.comparingInt((Account a) -> a.fans.size()).reversed().thenComparingInt(a -> a.id))
                .collect(Collectors.toList());
    }

    private JsonObject userPage(List<Account> all, int from, int size, Account viewer) {
        int n = size <= 0 ? 10 : size;
        JsonObject o = new JsonObject();
        o.add("users", st.profiles(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + n)), viewer));
        o.addProperty("next_cursor", from + n < all.size() ? String.valueOf(from + n) : "");
        return o;
    }

    /** Paged by page number from 1. */
    private Object searchUsers(Req r) {
        int size = r.qi("size", 10);
        return userPage(users(r.q("keyword")), (Math.max(1, r.qi("page", 1)) - 1) * size, size, r.me);
    }

    private Object searchUsers2(Req r) {
        return userPage(users(r.q("name")), Router.toInt(r.q("cursor"), 0), r.qi("size", 10), r.me);
    }

    /** Posts of the type asked (the result tabs send "video" or "image", the first tab nothing: all); the first page adds accounts and topics. */
    private Object summary(Req r) {
        String k = r.q("keyword");
        int type = "video".equals(r.q("post_type")) ? 0 : "image".equals(r.q("post_type")) ? 1 : -1;
        JsonObject o = postPage(r, PostApi.search(st, r.me, k, p -> type < 0 || p.type == type), r.q("cursor"));
        if (Router.toInt(r.q("cursor"), 0) == 0 && k != null && !k.trim().isEmpty()) {
            List<Account> users = users(k);
            o.add("users", st.profiles(users.subList(0, Math.min(3, users.size())), r.me));
            List<Topic> topics = hot(r.me, t -> contains(t.name, k.trim()));
            JsonArray list = new JsonArray();
            for (Topic t : topics.subList(0, Math.min(3, topics.size()))) list.add(st.topic(t, r.me));
            o.add("topics", list);
        }
        return o;
    }
}
