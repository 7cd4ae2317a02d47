/*
 * Binds the level model to its contract and wraps the view's activity in an RxPermissions under
 * activity scope.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MyLevelContract;
import com.mobile.waao.dragger.model.MyLevelModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MyLevelModule {

    @Binds
    abstract MyLevelContract.Model bindMyLevelModel(MyLevelModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MyLevelContract.View view) {
        // getActivity must yield a FragmentActivity, or the cast throws ClassCastException.
        return new RxPermissions((FragmentActivity)view.getActivity());
    }
}
