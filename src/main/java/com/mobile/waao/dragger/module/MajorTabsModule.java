/*
 * Binds the Major tabs model to its contract and builds an activity-scoped RxPermissions from the
 * view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MajorTabsContract;
import com.mobile.waao.dragger.model.MajorTabsModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MajorTabsModule {

    @Binds
    abstract MajorTabsContract.Model bindMajorTabsModel(MajorTabsModel model);


    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MajorTabsContract.View view) {
        // getHostActivity must return a FragmentActivity, otherwise the cast throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity)view.getHostActivity());
    }
}
