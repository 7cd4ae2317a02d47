/*
 * Injects the presenter for CalendarScheduleActivity. The single stored provider is asked for one
 * presenter per injectMembers call, and BaseActivity_MembersInjector.injectMPresenter hands it to
 * the activity.
 */
package com.mobile.waao.mvp.ui.activity.calendar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.CalendarSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarScheduleActivity_MembersInjector
    implements MembersInjector<CalendarScheduleActivity> {
  private final Provider<CalendarSchedulePresenter> calendarSchedulePresenterProvider;

  public CalendarScheduleActivity_MembersInjector(
      Provider<CalendarSchedulePresenter> calendarSchedulePresenterProvider) {
    this.calendarSchedulePresenterProvider = calendarSchedulePresenterProvider;
  }

  public static MembersInjector<CalendarScheduleActivity> create(
      Provider<CalendarSchedulePresenter> calendarSchedulePresenterProvider) {
    return new CalendarScheduleActivity_MembersInjector(calendarSchedulePresenterProvider);
  }

  @Override
  public void injectMembers(CalendarScheduleActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CalendarScheduleActivity instance) {
    // Calls get() once per injection; whether repeated injections share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, calendarSchedulePresenterProvider.get());
  }
}
