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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class SaleCalendarTest extends CalendarTestCase {
    @Test
    public void eachMonthTabListsItsGoodsAndExhibitions() {
        HomeActivity home = calendarTab();
        // The seed's category-2 goods launch in 5 and 40 days, its exhibitions open 2 days ago and in 30 days:
        // each one falls in a month of its own.
        assertEquals(Arrays.asList("羊毛大衣", "皮质托特包"), listedMonthByMonth(home, CalendarContentFragment.class, "羊毛大衣", "皮质托特包"));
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
            tap(tab);
            Fragment list = shown(home, listType);
            waitFor("a month's list", () -> Arrays.stream(titles).anyMatch(t -> texts(list.getView()).contains(t)));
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
