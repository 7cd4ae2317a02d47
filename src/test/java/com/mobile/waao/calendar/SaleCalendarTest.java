package com.mobile.waao.calendar;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.fragment.calendar.CalendarContentFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.ExhibitionContentFragment;
import com.mobile.waao.mvp.ui.fragment.home.SaleCalendarFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A tall screen: a month's list shows all its goods and its end. */
@Config(qualifiers = "h1600dp")
public class SaleCalendarTest extends CalendarTestCase {
    private static final String[] GOODS = {"复古跑鞋 灰白", "篮球鞋 黑红", "滑板鞋 米白", "羊毛大衣", "皮质托特包"};

    @Test
    public void eachTabListsItsOwnGoodsMonthByMonthAndTheExhibitions() {
        HomeActivity home = calendarTab();
        // 球鞋日历 lists the seed's shoes, 奢潮日历 its coat and bag (launching in 5 and 40 days); the exhibitions open
        // 2 days ago and in 30 days: each coat, bag and exhibition falls in a month of its own.
        assertEquals(Arrays.asList("复古跑鞋 灰白", "篮球鞋 黑红", "滑板鞋 米白"), listedMonthByMonth(home, CalendarContentFragment.class, GOODS));
        Fragment shoes = shown(home, CalendarContentFragment.class);
        tapText(shown(home, SaleCalendarFragment.class).getView(), "奢潮日历");
        waitFor("奢潮日历's months", () -> shown(home, CalendarContentFragment.class).getParentFragment() != shoes.getParentFragment());
        assertEquals(Arrays.asList("羊毛大衣", "皮质托特包"), listedMonthByMonth(home, CalendarContentFragment.class, GOODS));
        tapText(shown(home, SaleCalendarFragment.class).getView(), "展览日历");
        assertEquals(Arrays.asList("当代艺术展", "球鞋文化展"), listedMonthByMonth(home, ExhibitionContentFragment.class, "当代艺术展", "球鞋文化展"));
    }

    /** Taps the month tabs in turn and returns which of the titles each month's list shows. */
    private List<String> listedMonthByMonth(HomeActivity home, Class<? extends Fragment> listType, String... titles) {
        // The month fragment that holds lists of this type, once its month tabs are shown.
        ViewGroup tabs = shown(home, listType).getParentFragment().getView().findViewById(R.id.tabLayout);
        List<View> monthTabs = new ArrayList<>();
        waitFor("month tabs", () -> {
            monthTabs.clear();
            collect(tabs, monthTabs);
            return !monthTabs.isEmpty();
        });
        List<String> listed = new ArrayList<>();
        for (View tab : monthTabs) {
            Fragment before = shown(home, listType);
            tap(tab);
            // The tapped month's own list (another page: the first month tapped is never the one shown first), laid out.
            waitFor("a month's list", () -> {
                View rows = shown(home, listType).getView().findViewById(R.id.common_recyclerview);
                return shown(home, listType) != before && !rows.isLayoutRequested() && Arrays.stream(titles).anyMatch(t -> texts(rows).contains(t));
            });
            Fragment list = shown(home, listType);
            Arrays.stream(titles).filter(t -> texts(list.getView()).contains(t)).forEach(listed::add);
            save(home, "calendar-" + listType.getSimpleName() + "-" + listed.size());
        }
        return listed;
    }

    private static void collect(View view, List<View> monthTabs) {
        if (view.getId() == R.id.tab_title) monthTabs.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), monthTabs);
        }
    }
}
