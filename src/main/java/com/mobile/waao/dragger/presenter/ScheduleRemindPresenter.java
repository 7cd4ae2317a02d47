/*
 * Activity-scoped presenter for schedule reminders. It passes its model and view to BasePresenter
 * and exposes a reminder text, which starts as an empty string, through getRemindText.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.ScheduleRemindContract;

import javax.inject.Inject;

@ActivityScope
public class ScheduleRemindPresenter extends BasePresenter<ScheduleRemindContract.Model, ScheduleRemindContract.View> {

    @Inject
    public ScheduleRemindPresenter(ScheduleRemindContract.Model model, ScheduleRemindContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String remindText = "";

    public String getRemindText() {
        return remindText;
    }
}
