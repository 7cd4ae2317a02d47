/*
 * Stand-in for the app's server: the sale calendar. Months that hold goods of a category, the
 * goods launching in a month, exhibitions (category 3), goods detail, an account's wanted goods
 * (the goods it praised) and goods sharing. Months are the epoch seconds of their first day.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.Router.Access;
import stubserver.Router.ApiError;
import stubserver.Router.Req;
import stubserver.Store.Account;
import stubserver.Store.Goods;

final class CalendarApi {

    private final Store st;

    CalendarApi(Store st) {
        this.st = st;
    }

    void register(Router router) {
        router.add("GET", "/v1/goods/lc/calendar", Access.PUBLIC, r -> goodsPage(r, r.qi("category", 0)));
        router.add("GET", "/v1/goods/lc/exhibition", Access.PUBLIC, r -> goodsPage(r, 3));
        router.add("GET", "/v1/goods/lc/goods/{id}", Access.PUBLIC, r -> st.goods(goods(r.pi("id")), r.me));
        router.add("GET", "/v1/goods/lc/like/{id}", Access.PUBLIC, this::wanted);
        router.add("GET", "/v1/goods/lc/share/goods/{id}", Access.PUBLIC, r -> FileApi.sharePath(st, "goods", goods(r.pi("id")).id));
        router.add("POST", "/v1/goods/lc/share/goods/{id}", Access.PUBLIC, r -> {
            goods(r.pi("id")).shares++;
            return null;
        });
    }

    private Goods goods(int id) {
        Goods g = st.goods.get(id);
        if (g == null) throw new ApiError("4001", "商品不存在");
        return g;
    }

    static long monthStart(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private JsonObject page(Req r, List<Goods> all) {
        String[] next = new String[1];
        JsonArray list = new JsonArray();
        for (Goods g : Store.page(all, r.q("cursor"), r.qi("size", 10), next)) list.add(st.goods(g, r.me));
        JsonObject o = new JsonObject();
        o.add("goods", list);
        o.addProperty("next_cursor", next[0]);
        return o;
    }

    /**
     * Goods of the category (0: every sale category) launching in the month asked (0: any month),
     * soonest first, with the months that hold goods of the category.
     */
    private Object goodsPage(Req r, int category) {
        Predicate<Goods> inCategory = g -> category == 0 ? g.category != 3 : g.category == category;
        long month = r.qi("month", 0);
        List<Goods> all = st.goods.values().stream()
                .filter(g -> inCategory.test(g) && (month == 0 || monthStart(g.launchTime) == monthStart(month)))
                .sorted(Comparator.comparingLong((Goods g) -> g.launchTime).thenComparingInt(g -> g.id))
                .collect(Collectors.toList());
        JsonObject o = page(r, all);
        TreeSet<Long> months = new TreeSet<>();
        st.goods.values().stream().filter(inCategory).forEach(g -> months.add(monthStart(g.launchTime)));
        JsonArray list = new JsonArray();
        months.forEach(list::add);
        o.add("months", list);
        return o;
    }

    private Object wanted(Req r) {
        Account a = st.accounts.get(r.pi("id"));
        if (a == null) throw new ApiError("2001", "用户不存在");
        List<Goods> all = a.likedGoods.stream().map(st.goods::get).collect(Collectors.toList());
        java.util.Collections.reverse(all);
        return page(r, all);
    }
}
