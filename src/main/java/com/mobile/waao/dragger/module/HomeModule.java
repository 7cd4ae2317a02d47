/*
 * Binds HomeContract.Model to HomeModel and DailyTaskUploadContract.Model to DailyTaskUploadModel,
 * and builds an ActivityScope RxPermissions for the home screen.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.dragger.contract.HomeContract;
import com.mobile.waao.dragger.model.DailyTaskUploadModel;
import com.mobile.waao.dragger.model.HomeModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel homeModel);

    @Binds
    abstract DailyTaskUploadContract.Model bindDailyTaskUploadModel(DailyTaskUploadModel dailyTaskUploadModel);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(HomeContract.View view) {
        // Unlike the other modules here, this calls getActivity2 on the View. That result must be
        // a FragmentActivity, or the cast throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity2());
    }
}
