/*
 * Wires the calendar post detail screen. Two contract Model interfaces are mapped to concrete
 * model classes, and an RxPermissions is built from the screen's View.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CalendarPostDetailContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.model.CalendarPostDetailModel;
import com.mobile.waao.dragger.model.SalePostPraiseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CalendarPostDetailModule {

    /**
     * Requests for CalendarPostDetailContract.Model get CalendarPostDetailModel, so Dagger must be
     * able to build that class itself.
     */
    @Binds
    abstract CalendarPostDetailContract.Model bindCalendarPostDetailModel(CalendarPostDetailModel calendarPostDetailModel);


    /**
     * Lets the same screen request the sale post praise Model alongside its own.
     */
    @Binds
    abstract SalePostPraiseContract.Model bindSalePostPraiseModel(SalePostPraiseModel salePostPraiseModel);

    /**
     * The view's getActivity result must be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CalendarPostDetailContract.View view) {
        // Carries ActivityScope, so a component of that scope builds this once and reuses it
        // instead of calling again.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
