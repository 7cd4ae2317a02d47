/*
 * Connects the schedule remind contract to its model class and creates an RxPermissions from the
 * screen's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ScheduleRemindContract;
import com.mobile.waao.dragger.model.ScheduleRemindModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ScheduleRemindModule {

    @Binds
    abstract ScheduleRemindContract.Model bindModel(ScheduleRemindModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ScheduleRemindContract.View view) {
        // Throws ClassCastException if getHostActivity returns something that is not a
        // FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
