/*
 * Joins a CalendarScheduleContract model and view through BasePresenter within one activity scope.
 * It adds no requests, and onDestroy only defers to the base class.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.CalendarScheduleContract;

import javax.inject.Inject;

@ActivityScope
public class CalendarSchedulePresenter extends BasePresenter<CalendarScheduleContract.Model, CalendarScheduleContract.View> {
    @Inject
    public CalendarSchedulePresenter(CalendarScheduleContract.Model model, CalendarScheduleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
