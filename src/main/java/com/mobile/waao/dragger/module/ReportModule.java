/*
 * Binds the report model to its contract and builds an activity-scoped RxPermissions from the
 * view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ReportContract;
import com.mobile.waao.dragger.model.ReportModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ReportModule {

    @Binds
    abstract ReportContract.Model bindReportModel(ReportModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ReportContract.View view) {
        // getHostActivity must return a FragmentActivity, or the cast throws ClassCastException.
        return new RxPermissions((FragmentActivity)view.getHostActivity());
    }
}
