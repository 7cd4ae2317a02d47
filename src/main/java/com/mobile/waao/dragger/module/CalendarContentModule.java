/*
 * Dagger module for the calendar content screen that binds the calendar contract to
 * CalendarContentModel and the sale post praise contract to SalePostPraiseModel, and provides an
 * activity-scoped RxPermissions.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CalendarContentContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.model.CalendarContentModel;
import com.mobile.waao.dragger.model.SalePostPraiseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CalendarContentModule {

    @Binds
    abstract CalendarContentContract.Model bindCalendarContentModel(CalendarContentModel model);

    @Binds
    abstract SalePostPraiseContract.Model bindSalePostPraiseModel(SalePostPraiseModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CalendarContentContract.View view) {
        // RxPermissions is built from the view's activity cast to FragmentActivity, so any other
        // activity type throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
