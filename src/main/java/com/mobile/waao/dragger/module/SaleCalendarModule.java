/*
 * Tells Dagger which model class backs the sale calendar contract, and how to build an
 * RxPermissions from that screen's view.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SaleCalendarContract;
import com.mobile.waao.dragger.model.SaleCalendarModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SaleCalendarModule {

    @Binds
    abstract SaleCalendarContract.Model bindModel(SaleCalendarModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SaleCalendarContract.View view) {
        // The host activity must be a FragmentActivity, or this cast throws ClassCastException.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
