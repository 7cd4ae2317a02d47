/*
 * Robolectric tests of the schedule screens, opening goods details through the app's router. One
 * test sets a sale reminder on goods 4. It checks the reminder as a DeviceCalendar event row and
 * in the schedule's reminder list, removes it from a reopened detail, checks that both are empty,
 * and then shows that a past launch hides the remind button. The other likes goods 5 and finds it
 * on the schedule's 想要 tab. reminderButton waits until the channel row is shown before it hands
 * the button to a caller.
 */
package com.mobile.waao.calendar;

import android.provider.CalendarContract.Events;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarPostDetailActivity;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarScheduleActivity;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleRemindFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleWantedFragment;
import com.mobile.waao.mvp.ui.fragment.home.SaleCalendarFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The schedule (我的日程): sale reminders written to the device calendar, and the goods the user wants. The goods
 * detail stacks its header above the channel list, so the screen is a tall one.
 */
@Config(qualifiers = "h1600dp")
public class ScheduleTest extends CalendarTestCase {
    @Test
    public void reminderIsWrittenListedAndRemoved() {
        // Called before any screen opens, ahead of the flow that writes to DeviceCalendar.
        allowCalendar();
        HomeActivity home = calendarTab();
        // The sign-in comes before the detail opens, so the detail loads for this seed account.
        signIn("8613800000002");
        // The wool coat (goods 4) launches in 5 days at its one channel.
        ARouter.getInstance().build("/calendar/post/detail").withInt("intent_param_sale_goods_id", 4).navigation(home);
        CalendarPostDetailActivity detail = launched(CalendarPostDetailActivity.class);
        View remind = reminderButton(detail);
        save(detail, "calendar-goods-channels");
        click(remind);
        // Confirms in the popup that the remind button opened.
        tapText(popup(), "提醒我");
        // The outcome is only visible as a toast, so the wait polls the latest toast's text until
        // it is the success message.
        waitFor("reminder set", () -> "添加提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one event must exist, titled with the goods name and its channel in full-width
        // brackets. A second write would make this a two-item list and fail.
        assertEquals(Collections.singletonList("羊毛大衣（品牌旗舰店）"), DeviceCalendar.rows(Events.CONTENT_URI, Events.TITLE));

        tap(shown(home, SaleCalendarFragment.class).getView().findViewById(R.id.llIWant));
        CalendarScheduleActivity schedule = launched(CalendarScheduleActivity.class);
        ScheduleRemindFragment reminders = shown(schedule, ScheduleRemindFragment.class);
        // The reminders list loads asynchronously, so the name is polled for rather than asserted
        // at once.
        waitFor("the reminder listed", () -> texts(reminders.getView()).contains("羊毛大衣"));

        // Reopened, the detail shows the reminder as set; removed there, it leaves the reopened schedule.
        ARouter.getInstance().build("/calendar/post/detail").withInt("intent_param_sale_goods_id", 4).navigation(home);
        CalendarPostDetailActivity reopened = launched(CalendarPostDetailActivity.class);
        // On the reopened detail, the same button's popup now offers 已设置, and tapping it removes
        // the reminder.
        click(reminderButton(reopened));
        tapText(popup(), "已设置");
        waitFor("reminder removed", () -> "删除提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        // An empty list means the event row is gone. DeviceCalendar's delete also removes its
        // reminders rows.
        assertEquals(Collections.emptyList(), DeviceCalendar.rows(Events.CONTENT_URI, Events.TITLE));
        tap(shown(home, SaleCalendarFragment.class).getView().findViewById(R.id.llIWant));
        // A fresh schedule launch, so the list is fetched again rather than relying on the first
        // screen updating.
        ScheduleRemindFragment after = shown(launched(CalendarScheduleActivity.class), ScheduleRemindFragment.class);
        // Waiting for the empty-state text first means the assertion below runs on a loaded list,
        // not on one that simply hasn't filled yet.
        waitFor("the empty schedule", () -> texts(after.getView()).contains("没有我的提醒"));
        assertFalse(texts(after.getView()).contains("羊毛大衣"));

        // A launch that is past (the running shoe's, 3 days ago) offers no reminder.
        ARouter.getInstance().build("/calendar/post/detail").withInt("intent_param_sale_goods_id", 1).navigation(home);
        CalendarPostDetailActivity launchedGoods = launched(CalendarPostDetailActivity.class);
        // The check waits for the channel row's text, so the visibility assertion runs after the
        // goods have loaded rather than on the first layout.
        waitFor("its channel row", () -> texts(launchedGoods.getWindow().getDecorView()).contains("官方商城"));
        assertEquals(View.GONE, launchedGoods.findViewById(R.id.imgRemind).getVisibility());
    }

    @Test
    public void wantedGoodsAreListed() {
        HomeActivity home = calendarTab();
        signIn("8613800000002");
        ARouter.getInstance().build("/calendar/post/detail").withInt("intent_param_sale_goods_id", 5).navigation(home);
        CalendarPostDetailActivity detail = launched(CalendarPostDetailActivity.class);
        waitFor("the goods", () -> texts(detail.getWindow().getDecorView()).contains("皮质托特包"));
        // The like set here is what the 想要 tab is expected to list.
        tap(detail.findViewById(R.id.llLike));

        tap(shown(home, SaleCalendarFragment.class).getView().findViewById(R.id.llIWant));
        CalendarScheduleActivity schedule = launched(CalendarScheduleActivity.class);
        // Switches the schedule to its wanted tab by its label.
        tapText(schedule.findViewById(R.id.tabLayout), "想要");
        ScheduleWantedFragment wanted = shown(schedule, ScheduleWantedFragment.class);
        waitFor("the wanted goods", () -> texts(wanted.getView()).contains("皮质托特包"));
        save(schedule, "calendar-schedule-wanted");
    }

    /** The remind button of the detail's channel row, once the goods are shown. */
    private static View reminderButton(CalendarPostDetailActivity detail) {
        // findViewById gives null until the channel row is inflated, so both the null check and
        // isShown are polled.
        waitFor("the channel row", () -> detail.findViewById(R.id.imgRemind) != null && detail.findViewById(R.id.imgRemind).isShown());
        return detail.findViewById(R.id.imgRemind);
    }
}
