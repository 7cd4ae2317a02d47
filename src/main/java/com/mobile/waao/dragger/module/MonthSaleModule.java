/*
 * Binds the month sale model to its contract and creates an RxPermissions tied to the view's
 * activity, marked activity-scoped.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MonthSaleContract;
import com.mobile.waao.dragger.model.MonthSaleModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MonthSaleModule {

    /**
     * Binds lets Dagger hand out MonthSaleModel wherever MonthSaleContract.Model is requested,
     * with no method body needed.
     */
    @Binds
    abstract MonthSaleContract.Model bindMonthSaleModel(MonthSaleModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MonthSaleContract.View view) {
        // Throws ClassCastException unless getActivity() returns a FragmentActivity.
        return new RxPermissions((FragmentActivity)view.getActivity());
    }
}
