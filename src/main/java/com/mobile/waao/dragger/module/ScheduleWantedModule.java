/*
 * Sets up the schedule wanted screen with two model bindings, one for the screen's own contract
 * and one for sale post praise actions. It also creates an RxPermissions from the activity that
 * the view returns from getActivity3.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.contract.ScheduleWantedContract;
import com.mobile.waao.dragger.model.SalePostPraiseModel;
import com.mobile.waao.dragger.model.ScheduleWantedModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ScheduleWantedModule {

    @Binds
    abstract ScheduleWantedContract.Model bindScheduleWantedModel(ScheduleWantedModel model);

    /**
     * Lets the same screen be injected with a SalePostPraiseContract.Model, implemented by
     * SalePostPraiseModel.
     */
    @Binds
    abstract SalePostPraiseContract.Model bindSalePostPraiseModel(SalePostPraiseModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ScheduleWantedContract.View view) {
        // The value from getActivity3 is cast to FragmentActivity, which throws ClassCastException
        // if the activity is of any other type.
        return new RxPermissions(((FragmentActivity) view.getActivity3()));
    }

}
