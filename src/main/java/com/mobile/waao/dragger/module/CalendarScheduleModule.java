/*
 * Binds the calendar schedule contract Model to CalendarScheduleModel and builds an ActivityScope
 * RxPermissions from the schedule View's activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CalendarScheduleContract;
import com.mobile.waao.dragger.model.CalendarScheduleModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CalendarScheduleModule {

    @Binds
    abstract CalendarScheduleContract.Model bindCalendarScheduleModel(CalendarScheduleModel calendarScheduleModel);


    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CalendarScheduleContract.View view) {
        // getActivity must return a FragmentActivity, or this cast throws ClassCastException when
        // RxPermissions is first requested.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
