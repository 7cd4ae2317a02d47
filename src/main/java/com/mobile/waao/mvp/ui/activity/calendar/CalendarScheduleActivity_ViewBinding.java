/*
 * Binds the schedule page's view pager and tab layout to the activity's fields and clears them on
 * unbind. Both lookups are optional, so either field is null when its id is missing from the
 * layout.
 */
package com.mobile.waao.mvp.ui.activity.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;

public final class CalendarScheduleActivity_ViewBinding implements Unbinder {
  private CalendarScheduleActivity target;

  public CalendarScheduleActivity_ViewBinding(CalendarScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarScheduleActivity_ViewBinding(CalendarScheduleActivity target, View source) {
    this.target = target;

    // The id looked up is R.id.ViewPager with a capital V, while the field is viewPager.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.ViewPager, "field 'viewPager'", HBViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", AppTabLayout.class);
  }

  @Override
  public void unbind() {
    CalendarScheduleActivity target = this.target;
    // Guards against a second unbind; the local copy keeps the fields reachable after this.target
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
